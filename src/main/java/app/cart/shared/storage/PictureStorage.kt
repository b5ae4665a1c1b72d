package storage

import android.net.Uri
import java.io.File

/** Deletes a temporary picture (a file Uri); stored pictures are dropped by their repositories. */
fun deletePicture(uri: Uri?) {
    if (uri?.scheme == "file") uri.path?.let { File(it).delete() }
}
