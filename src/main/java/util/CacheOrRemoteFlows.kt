package util

import android.content.Context
import kotlinx.coroutines.flow.Flow
import locale.isFrench

/** Chooses the English or the French query of a DAO by the app's language. */
object CacheOrRemoteFlows {

    @JvmStatic
    fun isFrench(context: Context): Boolean = context.isFrench()

    @JvmStatic
    fun <T> cacheOrRemote(context: Context, english: () -> Flow<T>, french: () -> Flow<T>): Flow<T> =
        if (context.isFrench()) french() else english()
}

fun <T> cacheOrRemote(context: Context, english: () -> Flow<T>, french: () -> Flow<T>): Flow<T> =
    CacheOrRemoteFlows.cacheOrRemote(context, english, french)
