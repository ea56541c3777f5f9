/*
 * Gson TypeToken that keeps the generic type ArrayList<Int> for deserialization.
 */
package ui.animation

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class FavouritePlayerIdsType : TypeToken<ArrayList<Int>>() {
}
