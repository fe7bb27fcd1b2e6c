/*
 * Combines the same kind-selected list and value checks as the sibling rule sets with two
 * callbacks from imported interfaces that ignore kind: a(UUID) forwards its id to n.d, and accept
 * calls c on its argument.
 */
package app.validation;

import com.yandex.mobile.ads.impl.fk;

import java.util.List;
import java.util.UUID;

import rules.ListRule;
import rules.ValueRule;

/** Value and list validators; {@code kind} selects the rule. Also serves as a DRM provider and event callback. */
public final class DrmRuleSet implements ListRule, ValueRule, fk, com.yandex.mobile.ads.exo.drm.m_2.c_2 {

    public final int kind;

    public DrmRuleSet(int kind) {
        this.kind = kind;
    }

    /**
     * Returns whatever n.d yields for the given UUID; kind plays no part.
     */
    @Override
    public final com.yandex.mobile.ads.exo.drm.m_2 a(UUID uuid) {
        return com.yandex.mobile.ads.exo.drm.n.d(uuid);
    }

    /**
     * Requires an f_2.a_2 instance; any other type throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((com.yandex.mobile.ads.exo.drm.f_2.a_2) obj).c();
    }

    @Override
    public final boolean isValid(List list) {
        // Each kind, including default, passes only a list with at least one element.
        switch (this.kind) {
            case 0:
                return list.size() >= 1;
            case 1:
                return list.size() >= 1;
            case 2:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            // Kind 5 alone excludes zero: 0 fails there but passes kinds 4, 6, 9 and 11.
            case 4:
                return ((Integer) obj) >= 0;
            case 5:
                return ((Integer) obj) > 0;
            case 6:
                return ((Integer) obj) >= 0;
            case 8:
                return ((String) obj).length() >= 1;
            case 9:
                return ((Integer) obj) >= 0;
            case 10:
                return ((String) obj).length() >= 1;
            case 11:
                return ((Integer) obj) >= 0;
            case 12:
                return ((String) obj).length() >= 1;
            case 13:
                return ((String) obj).length() >= 1;
            // Unlisted kinds expect a String and pass it when it has at least one character.
            default:
                return ((String) obj).length() >= 1;
        }
    }
}
