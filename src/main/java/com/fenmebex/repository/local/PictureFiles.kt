package com.fenmebex.repository.local

import android.content.Context
import java.io.File

/** The folder of the pictures the user takes, chooses or downloads (custom-pictures/ under the app's files). */
fun Context.pictureDir(): File = File(filesDir, "custom-pictures")

/** Deletes the file if it exists. */
fun File.deleteFile(): Boolean = exists() && delete()
