package io.belvavik.ga.Util

object generateSearch {




        // Builds cumulative lowercase prefixes used as search keywords
        fun generateSearchkeywords(expnum: String): List<String> {

                var name =expnum
                        .toLowerCase()
                // For each word, every prefix of the remaining lowercased text is added, then that
                // word is removed everywhere. Example: "ab cd" gives "a","ab","ab ","ab c","ab
                // cd", then " "," c"," cd".
                val splitName = name.split(" ")
                var prefixes = mutableListOf<String>()
                for (splitItem in splitName) {
                        var prefix = ""

                        for (char in name) {
                                prefix += char
                                prefixes.add(prefix)
                        }

                        // replace removes every occurrence, including inside later words, and the
                        // leading space is kept, so the next prefixes start with a space.
                        name = name.replace(splitItem,"")
                }



                return prefixes
        }


}
