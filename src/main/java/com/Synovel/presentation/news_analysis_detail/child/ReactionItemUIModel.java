/*
 * Immutable value holding one reaction type, its count and whether it is selected. Equality,
 * hashing and text are each built from all three fields.
 */
package com.Synovel.presentation.news_analysis_detail.child;

import com.Synovel.domain.model.news_analysis.ReactionType;

public final class ReactionItemUIModel {
    public final ReactionType reactionType;
    public final int count;
    public final boolean isSelected;
    
    public ReactionItemUIModel(ReactionType reactionType, int count, boolean isSelected) {
        this.reactionType = reactionType;
        this.count = count;
        this.isSelected = isSelected;
    }
    
    public final int getCount() {
        return count;
    }
    
    public final ReactionType getReactionType() {
        return reactionType;
    }
    
    public final boolean isSelected() {
        return isSelected;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof ReactionItemUIModel)) {
            return false;
        }
        ReactionItemUIModel model = (ReactionItemUIModel) other;
        // reactionType is compared by reference with != rather than through equals.
        if (reactionType != model.reactionType) {
            return false;
        }
        if (count != model.count) {
            return false;
        }
        return isSelected == model.isSelected;
    }
    
    @Override
    public int hashCode() {
        // Integer.hashCode(count) is the count itself, and Boolean.hashCode gives 1231 for true
        // and 1237 for false. With count 2 and selected true, the result is (h*31+2)*31+1231,
        // where h is the type's hash.
        return (reactionType.hashCode() * 31 + Integer.hashCode(count)) * 31 + Boolean.hashCode(isSelected);
    }
    
    @Override
    public String toString() {
        return "ReactionItemUIModel(reactionType=" + reactionType + ", count=" + count + ", isSelected=" + isSelected + ")";
    }
}
