package io.belvavik.ga.Util

object generateSearch {




        // Builds cumulative lowercase prefixes used as search keywords
        fun generateSearchkeywords(text: String): List<String> {

                var name =text
                        .toLowerCase()
                // For each word, every prefix of the remaining lowercased text is added, then the
                // text up to the next space is dropped. Example: "ab cd" gives "a","ab","ab ","ab c",
                // "ab cd", then "c","cd".
                val splitName = name.split(" ")
                var prefixes = mutableListOf<String>()
                for (splitItem in splitName) {
                        var prefix = ""

                        for (char in name) {
                                prefix += char
                                prefixes.add(prefix)
                        }

                        // Only the leading word and its space go, so later words stay whole and the
                        // next prefixes start with the next word.
                        name = name.substringAfter(" ")
                }



                return prefixes
        }


}
