/*
 * Opens the web login screen when clicked and passes a fixed site address under the param_url
 * extra. The intent is built from the application context but is started through the activity.
 */
package app.startup.flow

import android.content.Intent
import android.view.View
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.WelcomeActivity
import com.app.dalvomex.activities.DalvoMexWebLoginActivity

class WelcomeWebLoginClickListener(private val activity: WelcomeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(DalvoMexApp.getContext(), DalvoMexWebLoginActivity::class.java)
        val url = "https://football-app.example/?app_status=mobile"
        intent.putExtra("param_url", url)
        activity.startActivity(intent)
    }
}
