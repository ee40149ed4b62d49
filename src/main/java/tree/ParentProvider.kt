/*
 * Lets an implementer report its parent tree node, which may be null.
 */
package tree

interface ParentProvider {
    fun getParent(): TreeNode?
}
