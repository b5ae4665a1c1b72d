package app.io.buffer

import java.io.EOFException
import yf.e_2
import yf.p
import yf.t_2

/**
 * Lowercase hex digits as bytes; index n holds the digit for value n, so index 11 is 'b'.
 */
val HEX_DIGITS = "0123456789abcdef".toByteArray(Charsets.UTF_8)

/**
 * Returns true if the bytes starting at `segmentPos` in `segment` are equal to
 * `bytes[1..bytesLimit)`, moving on to the next segment whenever one is exhausted.
 */
fun rangeEquals(
    segment: t_2,
    segmentPos: Int,
    bytes: ByteArray,
    bytesLimit: Int,
): Boolean {
    var currentSegment = segment
    var pos = segmentPos
    var limit = currentSegment.c
    var data = currentSegment.a
    // Starts at 1, so bytes[0] is never compared here, matching the range in the doc comment.
    var i = 1
    while (i < bytesLimit) {
        // Checked before each read, so a match running past one segment goes on in the next; the
        // !! throws if the chain ends first.
        if (pos == limit) {
            currentSegment = currentSegment.f!!
            data = currentSegment.a
            pos = currentSegment.b
            limit = currentSegment.c
        }
        if (data[pos] != bytes[i])
            return false
        pos++
        i++
    }

    return true
}

/** Reads the line that ends at `newline`, also dropping a '\r' right before it. */
@Throws(EOFException::class)
fun e_2.readUtf8Line(newline: Long) =
    when {
        // newline > 0 keeps D(newline - 1) from reading index -1 when the buffer starts with '\n'.
        newline > 0 && D(newline - 1) == '\r'.code.toByte() -> {
            // Read everything until '\r\n', then skip the '\r\n'.
            val result = e0(newline - 1)
            // skip(2) drops both '\r' and '\n', so neither ends up in the result.
            skip(2)
            result
        }
        else -> {
            // Read everything until '\n', then skip the '\n'.
            val result = e0(newline)
            skip(1)
            result
        }
    }

/**
 * Walks the trie of `options` over the buffered bytes and returns the index of the matched
 * option, the longest matched prefix option, -1 if nothing matched, or -2 when the buffer ran out
 * and `selectTruncated` is set.
 */
fun e_2.selectPrefix(options: p, selectTruncated: Boolean): Int {
    // With nothing buffered, the result is -2 if truncation should be reported, otherwise -1.
    val head = c
        ?: return if (selectTruncated) -2 else -1

    var segment: t_2? = head
    var data = head.a
    var pos = head.b
    var limit = head.c

    var trieIndex = 0
    // Stays -1 until a node that carries a prefix option is passed; returned when a later byte
    // fails to match.
    var prefixIndex = -1

    @Suppress("LoopWithTooManyJumpStatements")
    navigateTrie@ while (true) {
        val scanOrSelect = options.d[trieIndex++]

        val possiblePrefixIndex = options.d[trieIndex++]
        if (possiblePrefixIndex != -1) {
            prefixIndex = possiblePrefixIndex
        }

        // Checked after the prefix slot is read, so a node reached exactly at the end of the input
        // still records its prefix.
        if (segment == null) break

        val nextStep: Int

        // A negative value marks a scan, any other value a select.
        if (scanOrSelect < 0) {
            // This is a scan. Compare several bytes of the buffer with the trie one after another.
            val trieLimit = scanOrSelect * -1 + trieIndex
            // Example: scanOrSelect -3 at trieIndex 10 gives trieLimit 13, so three bytes are
            // compared.
            while (true) {
                val byte = data[pos++].toInt() and 0xff
                if (byte != options.d[trieIndex++]) {
                    return prefixIndex
                }
                val scanComplete = trieIndex == trieLimit

                if (pos == limit) {
                    segment = segment!!.f!!
                    data = segment.a
                    pos = segment.b
                    limit = segment.c
                    // Coming back round to head means every buffered byte has been read.
                    if (segment === head) {
                        // The buffer ended before the scan was complete.
                        if (!scanComplete) break@navigateTrie
                        segment = null
                    }
                }

                if (scanComplete) {
                    nextStep = options.d[trieIndex]
                    break
                }
            }
        } else {
            // This is a select. Look up one byte of the buffer among the trie's choices.
            val byte = data[pos++].toInt() and 0xff
            // Example: 4 choices starting at trieIndex 20 are the bytes at 20..23, and their next
            // steps are at 24..27.
            val selectLimit = trieIndex + scanOrSelect
            while (true) {
                if (trieIndex == selectLimit) {
                    return prefixIndex
                }
                if (byte == options.d[trieIndex]) {
                    // Each step sits scanOrSelect entries after its byte, which is how the step
                    // for this match is found.
                    nextStep = options.d[trieIndex + scanOrSelect]
                    if (pos == limit) {
                        segment = segment.f!!
                        data = segment.a
                        pos = segment.b
                        limit = segment.c
                        if (segment === head) {
                            segment = null
                        }
                    }
                    break
                }
                trieIndex++
            }
        }

        // A non-negative step is the index of a fully matched option.
        if (nextStep >= 0) {
            return nextStep
        }
        // A negative step points at the next trie node.
        trieIndex = -nextStep
    }

    // Reached only when the input ran out: -2 if that should be reported, otherwise the longest
    // prefix seen.
    return if (selectTruncated) -2 else prefixIndex
}
