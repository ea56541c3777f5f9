/*
 * Gathers small helpers that build strings, fill maps, check values for null and wire up Android
 * views, view models, Glide image requests and binder parcels. They are thin top-level functions,
 * mostly extensions, that only chain library calls. The StringBuilder helpers either return the
 * builder for further appends or finish with toString. The null-check helpers throw
 * NullPointerException carrying the expression or parameter name the caller passes in. The
 * AppUtils object forwards some of them for callers that want a static-style call.
 */
package app.util

import android.net.Uri
import android.os.Parcel
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.activities.SelectPlayerNewActivity
import com.app.dalvomex.activities.UserFavouriteActivity
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.gms.dynamic.IObjectWrapper
import java.lang.reflect.Type
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Intrinsics
import org.xmlpull.v1.XmlPullParser

/**
 * Returns the builder's whole contents, not just the appended parts; a null str is appended as the
 * text "null".
 */
fun StringBuilder.appendIntAndString(value: Int, str: String?): String = append(value).append(str).toString()

fun StringBuilder.appendStringAndChar(str: String?, ch: Char): String = append(str).append(ch).toString()

fun StringBuilder.appendTwoStrings(first: String?, second: String?): String = append(first).append(second).toString()

/**
 * The result holds whatever sb already had, then the parser's position description, then str.
 */
fun XmlPullParser.appendPositionDescription(sb: StringBuilder, str: String?): String = sb.append(this.positionDescription).append(str).toString()

fun Char.newBuilderFromChar(): StringBuilder = StringBuilder().append(this)

/**
 * A null receiver starts the builder with the text "null".
 */
fun String?.newBuilderFromString(): StringBuilder = StringBuilder().append(this)

fun newBuilderStrIntStr(prefix: String?, num: Int, suffix: String?): StringBuilder =
    StringBuilder().append(prefix).append(num).append(suffix)

fun newBuilderStrIntStrIntStr(s1: String?, n1: Int, s2: String?, n2: Int, s3: String?): StringBuilder =
    StringBuilder().append(s1).append(n1).append(s2).append(n2).append(s3)

/**
 * Int arithmetic wraps on overflow instead of failing. For example, "a" hashes to 97, so offset 3
 * and factor 31 give (97 + 3) * 31 = 3100.
 */
fun scaledHashCode(text: String, offset: Int, factor: Int): Int = ((text.hashCode() + offset) * factor)

fun newBuilderStrLongStr(prefix: String?, value: Long, suffix: String?): StringBuilder =
    StringBuilder().append(prefix).append(value).append(suffix)

fun newBuilderTwoStrings(first: String?, second: String?): StringBuilder =
    StringBuilder().append(first).append(second)

fun newBuilderThreeStrings(first: String?, second: String?, third: String?): StringBuilder =
    StringBuilder().append(first).append(second).append(third)

fun newBuilderFiveStrings(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder =
    StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)

/**
 * Always stores a fresh list and replaces any list already under key. The returned list is the
 * stored instance, so items added to it show up in the map.
 */
fun <K, V> putNewLinkedList(map: LinkedHashMap<K, ArrayList<V>>, key: K): ArrayList<V> {
    val newList = ArrayList<V>()
    map[key] = newList
    return newList
}

/**
 * Same as putNewLinkedList, but for any mutable map.
 */
fun <K, V> putNewList(map: MutableMap<K, ArrayList<V>>, key: K): ArrayList<V> {
    val newList = ArrayList<V>()
    map[key] = newList
    return newList
}

// Null-checks the sequence and the function under the given parameter names before iterating.
fun <T> Sequence<T>?.iteratorOfSequence(sequenceName: String?, function: Function1<*, *>?, functionName: String?): Iterator<T> {
    Intrinsics.checkNotNullParameter(this, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    // The !! cannot fail, because the check above already threw on a null receiver.
    return this!!.iterator()
}

// Null-checks the iterable and the function under the given parameter names before iterating.
fun <T> Iterable<T>?.iteratorOfIterable(iterableName: String?, function: Function1<*, *>?, functionName: String?): Iterator<T> {
    Intrinsics.checkNotNullParameter(this, iterableName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return this!!.iterator()
}

/**
 * Copies the map first, so later changes to the source are not seen. Any mutation through the
 * returned map throws UnsupportedOperationException.
 */
fun <K, V> HashMap<K, V>.copyAsUnmodifiableMap(): Map<K, V> = Collections.unmodifiableMap(HashMap(this))

fun setLinearLayoutParams(width: Int, height: Int, layout: LinearLayout, orientation: Int) {
    layout.layoutParams = LinearLayout.LayoutParams(width, height)
    layout.orientation = orientation
}

/**
 * A null value throws NullPointerException. UInt addition wraps modulo 2^32, so a negative delta
 * subtracts: 5u with delta -2 adds 4294967294u and gives 3u.
 */
fun addToUInt(value: UInt?, delta: Int): UInt = value!! + delta.toUInt()

fun checkImageViews(
    view: ImageView?,
    viewExpression: String?,
    value: String?,
    valueName: String?,
    otherView: ImageView?,
    otherViewName: String?
) {
    // Checks run in this order and stop at the first null, which throws NullPointerException
    // naming that value; the values are not used otherwise.
    Intrinsics.checkNotNullExpressionValue(view, viewExpression)
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(otherView, otherViewName)
}

fun showSnackbarMessage(
    layout: CoordinatorLayout?,
    layoutExpression: String?,
    activity: UserFavouriteActivity,
    messageRes: Int,
    messageExpression: String?,
    snackbarParent: CoordinatorLayout,
    isSuccess: Boolean
) {
    Intrinsics.checkNotNullExpressionValue(layout, layoutExpression)
    // Resolves the string resource first, then checks it under messageExpression, then hands it to
    // the activity's showSnackbar.
    val message = activity.getString(messageRes)
    Intrinsics.checkNotNullExpressionValue(message, messageExpression)
    activity.showSnackbar(snackbarParent, message, isSuccess)
}

fun String?.logWarning(value: Int, tag: String?) {
    // The receiver and value are joined with no separator, so "count=" and 3 log "count=3", and a
    // null receiver logs "null3".
    Log.w(tag, "$this$value")
}

fun StringBuilder.appendStrLongStr(prefix: String?, value: Long, suffix: String?) {
    this.append(prefix).append(value).append(suffix)
}

// Maps an index relative to this deque's head onto the target deque's backing array.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun ArrayDeque<*>.wrapDequeIndex(index: Int, target: ArrayDeque<*>): Int = target.positiveMod(head + index)

/**
 * Adds child to this layout and returns a new, empty LinearLayout built on context. The new layout
 * is not attached anywhere.
 */
fun LinearLayout.addViewAndCreate(child: LinearLayout?, context: SelectPlayerNewActivity): LinearLayout {
    addView(child)
    return LinearLayout(context)
}

/**
 * For example, 10f with subtrahend 2f, factor 0.5f and offset 1f gives (10 - 2) * 0.5 + 1 = 5f.
 */
fun Float.scaledOffset(subtrahend: Float, factor: Float, offset: Float): Float =
    (this - subtrahend) * factor + offset

fun Fragment.activityViewModelFactory(activityExpression: String?): ViewModelProvider.Factory {
    // requireActivity throws IllegalStateException when the fragment is not attached, so this only
    // works while it is attached.
    val activity: ComponentActivity = requireActivity()
    Intrinsics.checkNotNullExpressionValue(activity, activityExpression)
    return activity.defaultViewModelProviderFactory
}

/**
 * Multiplies before dividing, and the Int division truncates toward zero: 7 with factor 3, divisor
 * 2 and offset 1 gives 21 / 2 = 10, plus 1 = 11. A zero divisor throws ArithmeticException.
 */
fun Int.scaleAndOffset(factor: Int, divisor: Int, offset: Int): Int =
    ((this * factor) / divisor) + offset

fun Fragment.activityViewModelStore(activityExpression: String?, storeExpression: String?): ViewModelStore {
    // Returns the activity's store rather than the fragment's, so fragments of one activity share
    // the view model instances kept in it.
    val activity: ComponentActivity = requireActivity()
    Intrinsics.checkNotNullExpressionValue(activity, activityExpression)
    val store = activity.viewModelStore
    Intrinsics.checkNotNullExpressionValue(store, storeExpression)
    return store
}

/**
 * Uses the application context, so the request is not tied to any fragment or activity lifecycle.
 * The builder is returned without a target; the load starts only once the caller calls into.
 */
fun String?.buildImageRequest(resId: Int): RequestBuilder<Drawable> =
    Glide.with(DalvoMexApp.getAppContext()).load(this).placeholder(resId)

fun Parcel.readBinderAndRecycle(): IObjectWrapper? {
    // The parcel is recycled right after reading, so the caller must not touch it again.
    val binder = readStrongBinder()
    val service = IObjectWrapper.Stub.asInterface(binder)
    recycle()
    return service
}

fun Parcel.readBinderAndCheck(other: Parcel): IObjectWrapper? {
    // Reads the binder from this parcel, then calls readException on other, which throws if other
    // carries an exception written by the remote side.
    val binder = readStrongBinder()
    val service = IObjectWrapper.Stub.asInterface(binder)
    other.readException()
    return service
}

/**
 * Builds the exception and returns it without throwing. The message joins the parts with no
 * separators, and error becomes its cause.
 */
fun String?.wrapError(id: Long, suffix: String?, error: Throwable?): Exception =
    Exception("$this$id$suffix", error)

/**
 * An index outside the receiver throws before function runs; the same holds for the unsigned-array
 * variants below.
 */
fun <R> CharSequence.invokeOnChar(index: Int, function: (Char) -> R): R {
    return function(this[index])
}

fun <R> UByteArray.invokeOnUByte(index: Int, function: (UByte) -> R): R {
    return function(this[index])
}

fun <R> UIntArray.invokeOnUInt(index: Int, function: (UInt) -> R): R {
    return function(this[index])
}

fun <R> ULongArray.invokeOnULong(index: Int, function: (ULong) -> R): R {
    return function(this[index])
}

fun <R> UShortArray.invokeOnUShort(index: Int, function: (UShort) -> R): R {
    return function(this[index])
}

/**
 * The receiver, adapter, layout manager and context are written through their toString, with a
 * null adapter or manager shown as "null".
 */
fun RecyclerView.appendRecyclerDescription(sb: StringBuilder): String =
    sb.append(" " + this + ", adapter:" + adapter + ", layout:" + layoutManager + ", context:" + context).toString()

// Null-checks the sequence and the function under the given parameter names before reading the length.
fun CharSequence?.lengthOfCharSequence(sequenceName: String?, function: Function1<*, *>?, functionName: String?): Int {
    Intrinsics.checkNotNullParameter(this, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return this!!.length
}

fun <T : Any> Class<T>.appendClassNames(sb: StringBuilder, separator: String?, suffix: String?): String = sb
    .append(simpleName)
    .append(separator)
    .append(simpleName)
    .append(suffix).toString()

/**
 * In these template helpers a null receiver or argument appears as the text "null", so
 * null.concatStrInt(4) gives "null4".
 */
fun String?.concatStrInt(id: Int): String = "$this$id"

fun String?.concatStrIntStr(id: Int, name: String?): String = "$this$id$name"

fun String?.concatStrIntStrInt(id1: Int, name: String?, id2: Int): String = "$this$id1$name$id2"

fun String?.concatStrLong(username: Long): String = "$this$username"

infix fun String?.concatStrUri(uri: Uri?): String = "$this$uri"

fun String?.concatStrActivity(activity: Fragment?, name: String?): String = "$this$activity$name"

infix fun String?.concatTwoStrings(value: String?): String = "$this$value"

fun String?.concatThreeStrings(second: String?, third: String?): String = "$this$second$third"

fun String?.concatFourStrings(second: String?, third: String?, fourth: String?): String = "$this$second$third$fourth"

/**
 * Parses one character as a number, so "a7b".digitAt(1) is 7. A non-digit throws
 * NumberFormatException, and an index out of range throws StringIndexOutOfBoundsException.
 */
fun String.digitAt(index: Int): Int = Integer.parseInt(this[index].toString())

fun String?.concatFiveStrings(second: String?, third: String?, fourth: String?, fifth: String?): String = "$this$second$third$fourth$fifth"

fun String?.concatStrType(type: Type?): String = "$this$type"

/** The helpers above as callers name them: AppUtils.name(receiver, arguments...). */
object AppUtils {
    fun checkImageViews(view: ImageView?, viewExpression: String?, value: String?, valueName: String?, otherView: ImageView?, otherViewName: String?) =
        app.util.checkImageViews(view, viewExpression, value, valueName, otherView, otherViewName)

    fun buildImageRequest(url: String?, placeHolderResId: Int): RequestBuilder<Drawable> = url.buildImageRequest(placeHolderResId)

    /**
     * Unlike buildImageRequest, sets no placeholder and starts loading into imageView at once.
     */
    fun loadImage(url: String?, imageView: ImageView) {
        Glide.with(DalvoMexApp.getAppContext()).load(url).into(imageView)
    }

    fun parseDigitAt(text: String, index: Int): Int = text.digitAt(index)

    fun getActivityViewModelFactory(fragment: Fragment, activityExpression: String?): ViewModelProvider.Factory =
        fragment.activityViewModelFactory(activityExpression)

    fun showSnackbarMessage(layout: CoordinatorLayout?, layoutExpression: String?, activity: UserFavouriteActivity, messageRes: Int, messageExpression: String?, snackbarParent: CoordinatorLayout, isSuccess: Boolean) =
        app.util.showSnackbarMessage(layout, layoutExpression, activity, messageRes, messageExpression, snackbarParent, isSuccess)
}

/**
 * Same as digitAt under the name that AppUtils.parseDigitAt uses.
 */
fun String.parseDigitAt(index: Int): Int = digitAt(index)
