/*
 * Declares a single generated integer resource id constant.
 */
package androidx.lifecycle.runtime;

public final class R$id {
    public static final int view_tree_lifecycle_owner = 2131231808;
}
