/*
 * Wraps each newline-separated paragraph on its own, greedily: a word joins the line while line,
 * space and word fit. For example, "a bb ccc" with maxChars 4 gives "a bb" and then "ccc".
 */
package text

/**
 * Breaks text into lines of at most maxChars characters, at spaces; a word longer than maxChars
 * keeps a line of its own.
 */
object TextFormatter {
    fun formatText(text: String, maxChars: Int): String {
        return text.split("\n").joinToString("\n") { paragraph ->
            val lines = mutableListOf<String>()
            var line = ""
            // Dropping empty pieces collapses runs of spaces to one.
            for (word in paragraph.split(" ").filter { it.isNotEmpty() }) {
                line = when {
                    line.isEmpty() -> word
                    line.length + 1 + word.length <= maxChars -> "$line $word"
                    else -> { lines += line; word }
                }
            }
            // Added even when empty, so a blank paragraph stays a blank line.
            lines += line
            lines.joinToString("\n")
        }
    }
}
