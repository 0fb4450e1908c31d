/*
 * A single shared key function that returns null for any input.
 */
package snr.keikopos.feature.master

internal object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? = null
}
