package text

import java.text.Normalizer

/** Normalises a name for the search: lower case, accents removed, blanks collapsed. */
object NameNormalizer {

    @JvmStatic
    fun normalize(name: String?): String =
        Normalizer.normalize((name ?: "").lowercase(), Normalizer.Form.NFD)
            .replace("\\p{Mn}+".toRegex(), "")
            .replace("\\s+".toRegex(), " ")
            .trim()
}

fun String.normalize(): String = NameNormalizer.normalize(this)
