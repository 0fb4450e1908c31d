/*
 * Adapts a per-item key lambda into a key lookup by index over items.
 */
package snr.keikopos.feature.master

internal class ListItemKey(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
