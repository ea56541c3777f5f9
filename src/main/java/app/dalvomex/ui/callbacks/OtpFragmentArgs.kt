/*
 * Holds the phoneNo navigation argument and rebuilds it from a Bundle. Equality, hashing and the
 * string form all rest on that single value, so two instances with the same number are equal.
 */
package app.dalvomex.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

class OtpFragmentArgs(private val phoneNo: String) : NavArgs {
    fun getPhoneNo(): String {
        return phoneNo
    }

    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) {
            return true
        }
        if (`object` !is OtpFragmentArgs) {
            return false
        }
        val that = `object`
        return if (phoneNo != that.phoneNo) {
            false
        } else true
    }

    override fun hashCode(): Int {
        return phoneNo.hashCode()
    }

    override fun toString(): String {
        return "OtpFragmentsArgs(phoneNo=$phoneNo)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpFragmentArgs {
            bundle.classLoader = OtpFragmentArgs::class.java.classLoader
            // A missing key and a null value are rejected separately, each with an
            // IllegalArgumentException, so a built instance never holds a null number.
            if (!bundle.containsKey("phoneNo")) {
                throw IllegalArgumentException("Required argument \"phoneNo\" is missing and does not have an android:defaultValue")
            }
            val phoneNo = bundle.getString("phoneNo")
                ?: throw IllegalArgumentException("Argument \"phoneNo\" is marked as non-null but was passed a null value.")
            return OtpFragmentArgs(phoneNo)
        }
    }
}
