package app.media

import android.net.Uri
import java.io.File

/** Deletes the file behind a file Uri (content Uris are deleted through the content resolver). */
fun Uri.deleteCurrentMedia() {
    if (scheme == "file") path?.let { File(it).delete() }
}
