/*
 * Filters and ranks a list of FoodSearchable items against a text constraint through Android's
 * Filter, which runs performFiltering off the main thread and then publishResults. Callers set
 * items and sortMode before calling filter(). A blank constraint returns every item, sorted by
 * search text or calories. Otherwise each item gets a score from word hits plus string distances,
 * and only items scoring at least 75 are kept, sorted by score or calories. publishResults passes
 * the final list to resultListener.
 */
package food

import android.widget.Filter
import app.model.FoodSearchable
import app.util.SetJoiner
import app.util.StringDistance
import com.fenmebex.ui.search.base.SortMode
import logging.Logger
import text.TextNormalizer
import java.util.Collections
import java.util.StringTokenizer

internal class SearchableFilter(private val resultListener: (List<FoodSearchable>) -> Unit, ): Filter() {
    /**
     * Read once at the start of each filtering run; while it is null, every run yields an empty
     * result.
     */
    var items: List<FoodSearchable>? = null
    var query: String = ""
    var previousQuery: String = ""

    /**
     * The sort mode, SortMode.ALPHABETICAL or SortMode.CALORIES
     */
    var sortMode: SortMode = SortMode.ALPHABETICAL

    override fun performFiltering(constraint: CharSequence?): FilterResults
    {
        Logger.tag("SearchableFilter")
        Logger.debug("Perform filtering with '$constraint'")

        // Copied to a local so the null check smart-casts it and the rest of the run uses that
        // same list.
        val items = this.items
        if (items == null)
        {
            return listOf<FoodSearchable>().toFilterResults()
        }
        // A null, empty or whitespace-only constraint skips scoring entirely, so nothing is
        // dropped, only sorted.
        if (constraint.isNullOrBlank())
        {
            return when (sortMode)
            {
                SortMode.ALPHABETICAL -> items.sortedWith(SearchKeyComparator<FoodSearchable>()).toFilterResults()
                SortMode.NUMERICAL -> items.sortedWith(CaloriesComparator<FoodSearchable>()).toFilterResults()
            }
        }
        val clearConstraint = constraint.toString()

        // first: search individual words in search key – number of hits with weight factor determines score
        val firstRun = items
            .map { Pair(it, if (it.search.isNullOrEmpty() || clearConstraint.isEmpty()) 0
                else if (it.search == clearConstraint) 1000
                else
                {
                    // with this approach, searching for "chick" (long keyword) without any results
                    // may not return any result as well... so calculate hits on words first
                    var score = 0
                    // True only while the first token is examined, so a hit in the first word
                    // counts more than later hits.
                    var bonus = true
                    val tokenizer = StringTokenizer(it.search)
                    while (tokenizer.hasMoreTokens())
                    {
                        val token = tokenizer.nextToken()
                        if (token.contains(clearConstraint))
                        {
                            // Example: "chicken" (7 chars) scores 450 in the first word and 150 in
                            // each later word; "egg" scores 3*150=450 first and 3*50=150 later;
                            // "ab" scores 300 first and 100 later. Matching is substring and
                            // case-sensitive on the raw text.
                            score += if (clearConstraint.length > 3 && bonus) 450 else if (clearConstraint.length > 3) 150 else if (bonus) clearConstraint.length*150 else clearConstraint.length*50
                        }
                        // Cleared after the first token whether or not it matched.
                        bonus = false
                    }
                    // then give points for similarity of keyword
                    val normalizer = TextNormalizer()
                    val search: String = normalizer.normalize(it.search)
                    val query: String = normalizer.normalize(clearConstraint)
                    // Word sets of the normalized texts; repeated words collapse to one entry.
                    val originalSet: MutableSet<String> = HashSet(search.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() })
                    val stringSet: MutableSet<String> = HashSet(query.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() })
                    val intersection: MutableSet<String> = HashSet(originalSet)
                    intersection.retainAll(stringSet)
                    val leftDifference: MutableSet<String> = HashSet(originalSet)
                    leftDifference.removeAll(stringSet)
                    val rightDifference: MutableSet<String> = HashSet(stringSet)
                    rightDifference.removeAll(originalSet)
                    // common holds the words both texts share; leftWords and rightWords then
                    // append the words found only in the search key or only in the query.
                    val common = SetJoiner.join(intersection).trim { it <= ' ' }
                    val leftWords = "$common ${SetJoiner.join(leftDifference)}".trim { it <= ' ' }
                    val rightWords = "$common ${SetJoiner.join(rightDifference)}".trim { it <= ' ' }
                    val xs = mutableListOf<Int>()
                    xs.add(StringDistance.distance(common, leftWords))
                    xs.add(StringDistance.distance(common, rightWords))
                    xs.add(StringDistance.distance(leftWords, rightWords))
                    // The largest of the three distances is added to the hit score. The total must
                    // reach 75 to pass the filter below; an exact search-key match scores a fixed
                    // 1000 and always passes, and an empty search key scores 0 and never does.
                    score + Collections.max(xs)
                }
                )
            }
            .filter { it.second >= 75 }

        // sort by score or calories
        return when (sortMode)
        {
            // In ALPHABETICAL mode matches come highest score first; NUMERICAL orders them by
            // ascending calories, ignoring score.
            SortMode.ALPHABETICAL -> firstRun.sortedWith(PairScoreComparator<Pair<FoodSearchable, Int>>())
            SortMode.NUMERICAL -> firstRun.sortedWith(PairCaloriesComparator<Pair<FoodSearchable, Int>>())
        }
            .map { it.first }
            .toFilterResults()
    }

    /**
     * count is set to the list size so it always agrees with values.
     */
    private fun List<FoodSearchable>.toFilterResults(): FilterResults = FilterResults().also {
        it.values = this
        it.count = size
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?)
    {
        Logger.tag("SearchableFilter")
        Logger.debug("Publish ${results?.count} results for with '$constraint'")
        if (results != null)
        {
            // A null results object publishes nothing; otherwise only FoodSearchable elements
            // reach the listener.
            this.resultListener((results.values as List<*>).filterIsInstance<FoodSearchable>())
        }
    }
}
