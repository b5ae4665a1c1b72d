package text

/** Normalises a search text as the search keys are: lower case, accents removed, blanks collapsed. */
class TextNormalizer {
    fun normalize(text: String): String = normalizeText(text)
}

fun normalizeText(text: String): String = NameNormalizer.normalize(text)
