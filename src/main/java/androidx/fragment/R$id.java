/*
 * Groups three fixed int constants as static fields of one final class.
 */
package androidx.fragment;

public final class R$id {
    public static final int fragment_container_view_tag = 2131231060;
    public static final int special_effects_controller_view_tag = 2131231532;
    public static final int visible_removing_fragment_view_tag = 2131231812;
}
