/*
 * Pairs a lifecycle listener with a tag. Equality and hashing use only the tag.
 */
package ca.galravik.mobileclaims.common.lifecycle;

import java.util.Objects;

public class LifeCycleListenerInfo {
    private final String mTag;
    private final LifeCycleListener mLifeCycleListener;

    public LifeCycleListenerInfo(String tag, LifeCycleListener lifeCycleListener) {
        mTag = tag;
        mLifeCycleListener = lifeCycleListener;
    }

    public String getTag() {
        return mTag;
    }

    public LifeCycleListener getLifeCycleListener() {
        return mLifeCycleListener;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LifeCycleListenerInfo that = (LifeCycleListenerInfo) o;
        // Only the tags are compared, so two infos with the same tag but different listeners are
        // equal. A null tag equals another null tag.
        return Objects.equals(mTag, that.mTag);
    }

    @Override
    public int hashCode() {
        // Hashing uses the same single field as equals, which keeps hash-based collections
        // consistent.
        return Objects.hash(mTag);
    }
}
