/*
 * A tree node carrying an enabled flag that starts as true.
 */
package tree

abstract class SelectableNode : TreeNode() {
    var enabled = true
}
