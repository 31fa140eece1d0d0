/*
 * Kotlin shorthand for VaultUtils.formatLocalized: translates an English key and formats it.
 */
package unnamed

fun tr(s: String, vararg args: Any?): String = VaultUtils.formatLocalized(s, *args)
