package navigation

import android.app.PendingIntent
import android.content.Context
import androidx.navigation.NavDeepLinkBuilder
import com.fenmebex.R
import com.fenmebex.ui.main.MainActivity

/** A notification's deep link into MainActivity's navigation graph. */
class DeepLinkBuilder(context: Context) {

    private val builder = NavDeepLinkBuilder(context).setComponentName(MainActivity::class.java)

    fun setGraph(): DeepLinkBuilder {
        builder.setGraph(R.xml.nav_graph) // aapt v1 has no navigation type: the graph is an xml resource
        return this
    }

    fun setDestination(destinationId: Int): DeepLinkBuilder {
        builder.setDestination(destinationId)
        return this
    }

    fun createPendingIntent(): PendingIntent = builder.createPendingIntent()
}
