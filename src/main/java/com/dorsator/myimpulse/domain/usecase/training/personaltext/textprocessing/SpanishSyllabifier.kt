/*
 * Splits a Spanish word into syllables by walking it once with a cursor. Each syllable is cut as
 * an optional run of consonants, a nucleus of one to three vowels and a trailing run of
 * consonants, and the start of each syllable after the first is recorded. All of this state lives
 * in the object's fields, which every call shares and reset clears at the start of each call.
 * splitIntoSyllables must run reset, then syllablePositions, then listOfSyllables, in that order.
 * Along the way it also works out which syllable, counted from 1, carries the stress.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext.textprocessing

object SpanishSyllabifier {

    /**
     * Lower-case copy of the word being split; the rules read only this, never the caller's
     * string.
     */
    var word: String = ""
    /**
     * Cursor into word; onset, nucleus and coda each move it forward past the letters they claim.
     */
    var position: Int = 0
    var numSyllables: Int = 0
    /**
     * 1-based index of the stressed syllable, taken from the first written accent found or,
     * failing that, from the rule at the end of syllablePositions.
     */
    var stressedSyllable: Int = 0
    var isStressedFound: Boolean = false
    /**
     * Index of the most recent accented vowel that nucleus looked at, or -1 when none.
     */
    var stressedLetterPosition: Int = -1
    /**
     * Start indices of every syllable but the first, in increasing order; listOfSyllables cuts the
     * word at them.
     */
    var positions: MutableList<Int> = mutableListOf()

    /**
     * Must run before each word, since every field still holds the previous word's values.
     */
    private fun reset(newWord: String) {
        word = newWord
        position = 0
        numSyllables = 0
        stressedSyllable = 0
        isStressedFound = false
        stressedLetterPosition = -1
        positions = mutableListOf()
    }

    fun splitIntoSyllables(word: String): List<String> {
        // A placeholder put in by the text processor is one unit and is never split.
        if (SpecialTokens.tokens.any { it.placeholder == word }) {
            return listOf(word)
        }

        // The rules compare lower-case letters, so they run on a lower-case copy; the syllables are
        // cut from the original word.
        reset(String(CharArray(word.length) { word[it].lowercaseChar() }))
        syllablePositions()
        // Cuts from the original so letter case is kept; the indices still fit because the copy
        // was lowercased one character at a time and has the same length.
        return listOfSyllables(word)
    }

    /**
     * Takes every leading consonant except y and keeps the last one. This lets the u of qu, the u
     * of gu before e or i, and the ü of gü join the onset. For queso the cursor passes q and u and
     * stops at e; in agua the u stays because a follows. The u is checked only when at least one
     * letter follows it.
     */
    private fun onset() {
        var consonant: Char = 'a'
        while (position < word.length && isConsonant(word[position]) && word[position] != 'y') {
            consonant = word[position]
            position++
        }

        if (position < word.length - 1) {
            if (word[position] == 'u') {
                if (consonant == 'q') {
                    position++
                } else if (consonant == 'g') {
                    val nextChar = word[position + 1]
                    if (nextChar in listOf('e', 'é', 'i', 'í')) {
                        position++
                    }
                }
            } else if (word[position] in listOf('ü', 'Ü') && consonant == 'g') {
                position++
            }
        }
    }

    /**
     * Takes one to three vowels; a second vowel joins the first only when the first was a plain
     * weak i or u, and an h between vowels is skipped over. hasFirstVowel is non-zero for a weak
     * first vowel; hasH records the skipped h so that, on a hiatus, the cursor backs up and the h
     * opens the next syllable.
     */
    private fun nucleus() {
        if (position >= word.length) return

        // A y before the vowel is taken as part of the nucleus.
        if (word[position] == 'y') {
            position++
        }

        var hasFirstVowel = 0
        var hasH = 0

        if (position < word.length) {
            val current = word[position]
            when {
                current in listOf('á', 'Á', 'à', 'À', 'é', 'É', 'è', 'È', 'ó', 'Ó', 'ò', 'Ò') -> {
                    stressedLetterPosition = position
                    isStressedFound = true
                    position++
                }
                current in listOf('a', 'A', 'e', 'E', 'o', 'O') -> {
                    position++
                }
                // An accented i or u, or a ü, closes the nucleus at once, so a following vowel
                // starts a new syllable, as in rí-o.
                current in listOf('í', 'Í', 'ì', 'Ì', 'ú', 'Ú', 'ù', 'Ù', 'ü', 'Ü') -> {
                    stressedLetterPosition = position
                    position++
                    isStressedFound = true
                    return
                }
                current in listOf('i', 'I', 'u', 'U') -> {
                    position++
                    hasFirstVowel = 2
                }
            }
        }

        if (position < word.length && word[position] == 'h') {
            position++
            hasH = 1
        }

        if (position < word.length) {
            val current = word[position]
            when {
                // After a weak first vowel this forms a diphthong whose accent marks the syllable
                // as stressed; after a strong first vowel it is a hiatus and the vowel is left for
                // the next syllable.
                current in listOf('á', 'Á', 'à', 'À', 'é', 'É', 'è', 'È', 'ó', 'Ó', 'ò', 'Ò') -> {
                    stressedLetterPosition = position
                    if (hasFirstVowel != 0) {
                        isStressedFound = true
                    }
                    if (hasFirstVowel == 0) {
                        if (hasH != 0) position--
                        return
                    } else {
                        position++
                    }
                }
                // Two strong vowels never share a syllable, so caer splits here into ca and er.
                current in listOf('a', 'A', 'e', 'E', 'o', 'O') -> {
                    if (hasFirstVowel == 0) {
                        if (hasH != 0) position--
                        return
                    }
                    position++
                }
                // After a strong vowel, as in pa-ís, the accented weak vowel starts its own
                // syllable; isStressedFound waits until that syllable's own nucleus takes it.
                current in listOf('í', 'Í', 'ì', 'Ì', 'ú', 'Ú', 'ù', 'Ù') -> {
                    stressedLetterPosition = position
                    if (hasFirstVowel != 0) {
                        isStressedFound = true
                        position++
                    } else if (hasH != 0) {
                        position--
                    }
                    return
                }
                // A weak second vowel that is followed by another vowel is left to open the next
                // syllable; otherwise it is taken, unless it repeats the letter before it.
                current in listOf('i', 'I', 'u', 'U', 'ü', 'Ü') -> {
                    if (position < word.length - 1 && !isConsonant(word[position + 1])) {
                        if (word[position - 1] == 'h') position--
                        return
                    }
                    if (word[position] != word[position - 1]) {
                        position++
                    }
                    return
                }
            }
        }

        // Third vowel of a triphthong, as in the "diáis" of "estudiáis": an i or u
        // is taken.
        if (position < word.length && word[position] in listOf('i', 'u')) {
            position++
        }
    }

    /**
     * Decides how many consonants after the nucleus stay in this syllable, leaving the rest to the
     * next onset. A lone consonant before a vowel always goes forward, and a consonant that ends
     * the word stays.
     */
    private fun coda() {
        if (position >= word.length || !isConsonant(word[position])) return

        if (position == word.length - 1) {
            position++
            return
        }

        if (!isConsonant(word[position + 1])) return

        val curr = word[position]
        val next = word[position + 1]

        // Three consonants in a row.
        if (position < word.length - 2) {
            val following = word[position + 2]

            if (isConsonant(following)) {
                // The three consonants end the word, so all three stay. The exceptions are a y in
                // second place after s, l, r, n or c, where none stay, and a y in third place,
                // where one stays.
                if (position + 3 == word.length) {
                    when {
                        next == 'y' && curr in listOf('s', 'l', 'r', 'n', 'c') -> return
                        following == 'y' -> position++
                        else -> position += 3
                    }
                } else {
                    // Keeps curr alone before the listed pairs and before a consonant followed by
                    // l or r, so hombre splits hom-bre; any other group keeps two, as in
                    // obs-tá-cu-lo.
                    when {
                        next == 'y' -> {
                            if (curr !in listOf('s', 'l', 'r', 'n', 'c')) position++
                        }
                        (next == 'p' && following == 't') ||
                                (next == 'c' && following == 't') ||
                                (next == 'c' && following == 'n') ||
                                (next == 'p' && following == 's') ||
                                (next == 'm' && following == 'n') ||
                                (next == 'g' && following == 'n') ||
                                (next == 'f' && following == 't') ||
                                (next == 'p' && following == 'n') ||
                                (next == 'c' && following == 'z') ||
                                (next == 't' && following == 's') ||
                                (next == 't' && following == 's') -> position++
                        following == 'l' || following == 'r' ||
                                (next == 'c' && following == 'h') ||
                                following == 'y' -> position++
                        else -> position += 2
                    }
                }
            } else {
                // Exactly two consonants before a vowel: ll, ch, rr and the stop-plus-l or
                // stop-plus-r clusters stay together to open the next syllable, as in ca-lle and
                // o-tro; any other pair splits between them, as in par-te.
                when {
                    curr == 'l' && next == 'l' -> return
                    curr == 'c' && next == 'h' -> return
                    curr == 'r' && next == 'r' -> return
                    // An h after any consonant but s or r goes forward together with it; after s
                    // or r the first consonant stays, as in des-ha-cer.
                    curr != 's' && curr != 'r' && next == 'h' -> return
                    next == 'y' -> {
                        if (curr !in listOf('s', 'l', 'r', 'n', 'c')) position++
                        return
                    }
                    (curr in listOf('b', 'v', 'c', 'k', 'f', 'g', 'p', 't') && next == 'l') ||
                            (curr in listOf('b', 'v', 'c', 'd', 'k', 'f', 'g', 'p', 't') && next == 'r') -> return
                    else -> position++
                }
            }
        } else if (next == 'y') {
            return
        } else {
            position += 2
        }
    }

    /**
     * Anything that is neither a strong vowel nor a plain weak vowel counts, so y, h, digits and
     * punctuation are all consonants here.
     */
    private fun isConsonant(char: Char): Boolean {
        return !strongVowel(char) && char !in listOf('i', 'I', 'u', 'U', 'ü', 'Ü')
    }

    /**
     * Accented í and ú count as strong, which is what lets them break a diphthong.
     */
    private fun strongVowel(char: Char): Boolean {
        return char in listOf('a', 'á', 'A', 'Á', 'à', 'À',
            'e', 'é', 'E', 'É', 'è', 'È',
            'í', 'Í', 'ì', 'Ì',
            'o', 'ó', 'O', 'Ó', 'ò', 'Ò',
            'ú', 'Ú', 'ù', 'Ù')
    }

    /**
     * Each pass of the loop claims one syllable, and its start index is recorded before the cursor
     * moves, except for index 0. The first syllable whose nucleus finds a written accent becomes
     * stressedSyllable.
     */
    private fun syllablePositions() {
        while (position < word.length) {
            numSyllables++

            if (position > 0) {
                positions.add(position)
            }

            onset()
            nucleus()
            coda()

            if (isStressedFound && stressedSyllable == 0) {
                stressedSyllable = numSyllables
            }
        }

        // Without a written accent: last syllable for words ending in a consonant other than n or s, otherwise the penultimate
        if (!isStressedFound) {
            stressedSyllable = when {
                // For example, reloj has two syllables and ends in j, so the stress falls on the
                // second; casas ends in s after a vowel, so it falls on the first.
                numSyllables < 2 -> numSyllables
                isConsonant(word[word.length - 1]) && word[word.length - 1] != 'y' &&
                        (word[word.length - 1] != 'n' && word[word.length - 1] != 's' ||
                                isConsonant(word[word.length - 2])) -> numSyllables
                else -> numSyllables - 1
            }
        }
    }

    /**
     * Each recorded position ends one syllable and starts the next, and the tail after the last
     * position is the final syllable. For estudiáis the positions are [2, 4], giving es, tu and
     * diáis.
     */
    private fun listOfSyllables(word: String): List<String> {
        val syllables = mutableListOf<String>()
        var startPos = 0

        println("POSITIONS: $positions")

        for (position in positions) {
            syllables.add(word.substring(startPos, position))
            startPos = position
        }

        if (startPos < word.length) {
            syllables.add(word.substring(startPos))
        }

        return syllables
    }
}
