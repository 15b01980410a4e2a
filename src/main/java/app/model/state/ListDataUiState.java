/*
 * Immutable value holder for the outcome of loading a list page: a success flag, error text,
 * whether it was a refresh, two emptiness flags, whether more pages remain, and the items. A
 * second constructor fills unset arguments from a bitmask of defaults. equals, hashCode and
 * toString all cover the same seven fields, so two states with equal fields compare and hash
 * alike.
 */
package app.model.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * UI state of a list data load.
 */
public final class ListDataUiState<T> {

    public final boolean isSuccess;

    @NotNull
    public final String errMessage;

    public final boolean isRefresh;

    /**
     * Stored flag, not derived from listData, so a state may carry items while this is true or
     * hold none while it is false; whoever builds the state must set it to match.
     */
    public final boolean isEmpty;

    public final boolean hasMore;

    public final boolean isFirstEmpty;

    @NotNull
    public final List<T> listData;

    public ListDataUiState(boolean isSuccess, @NotNull String errMessage, boolean isRefresh, boolean isEmpty,
                           boolean hasMore, boolean isFirstEmpty, @NotNull List<? extends T> listData) {
        // Both reference arguments are checked here, so errMessage and listData are never null
        // after construction, and passing null throws at once.
        Intrinsics.checkNotNullParameter(errMessage, "errMessage");
        Intrinsics.checkNotNullParameter(listData, "listData");
        this.isSuccess = isSuccess;
        this.errMessage = errMessage;
        this.isRefresh = isRefresh;
        this.isEmpty = isEmpty;
        this.hasMore = hasMore;
        this.isFirstEmpty = isFirstEmpty;
        // The caller's list is kept as given, not copied, under an unchecked cast from List<?
        // extends T>; later changes to that list show through listData and change equals and
        // hashCode.
        this.listData = (List<T>) listData;
    }

    public ListDataUiState(boolean isSuccess, String errMessage, boolean isRefresh, boolean isEmpty, boolean hasMore,
            boolean isFirstEmpty, List listData, int defaultsMask, DefaultConstructorMarker marker) {
        // Each set bit in defaultsMask replaces one argument with its default: 2 sets errMessage
        // to "", 4, 8, 16 and 32 set the four later booleans to false, and 64 sets listData to a
        // new empty ArrayList. Bit 1 is not tested, so isSuccess always comes from the argument.
        // Example: mask 66 (2+64) gives errMessage "" and an empty list, with the other flags as
        // passed.
        this(isSuccess, (defaultsMask & 2) != 0 ? "" : errMessage, (defaultsMask & 4) != 0 ? false : isRefresh,
                (defaultsMask & 8) != 0 ? false : isEmpty,
                (defaultsMask & 16) != 0 ? false : hasMore,
                (defaultsMask & 32) != 0 ? false : isFirstEmpty, (defaultsMask & 64) != 0 ? new ArrayList() : listData);
    }

    @NotNull
    public final String getErrMessage() {
        return this.errMessage;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    @NotNull
    public final List<T> getListData() {
        return this.listData;
    }

    public final boolean isEmpty() {
        return this.isEmpty;
    }

    public final boolean isFirstEmpty() {
        return this.isFirstEmpty;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof ListDataUiState) {
                ListDataUiState listDataUiState = (ListDataUiState) obj;
                // Compares all seven fields; the string and list go through Intrinsics.areEqual,
                // which treats two nulls as equal and otherwise calls equals, so lists match by
                // content, not identity.
                if (this.isSuccess == listDataUiState.isSuccess
                        && Intrinsics.areEqual(this.errMessage, listDataUiState.errMessage)
                        && this.isRefresh == listDataUiState.isRefresh
                        && this.isEmpty == listDataUiState.isEmpty && this.hasMore == listDataUiState.hasMore
                        && this.isFirstEmpty == listDataUiState.isFirstEmpty
                        && Intrinsics.areEqual(this.listData, listDataUiState.listData)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final boolean isRefresh() {
        return this.isRefresh;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    @Override
    public int hashCode() {
        int result = this.isSuccess ? 1 : 0;
        String str = this.errMessage;
        result = (result * 31) + (str != null ? str.hashCode() : 0);
        result = (result * 31) + (this.isRefresh ? 1 : 0);
        result = (result * 31) + (this.isEmpty ? 1 : 0);
        result = (result * 31) + (this.hasMore ? 1 : 0);
        result = (result * 31) + (this.isFirstEmpty ? 1 : 0);
        List<T> list = this.listData;
        return (result * 31) + (list != null ? list.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "ListDataUiState(isSuccess=" + this.isSuccess + ", errMessage=" + this.errMessage + ", isRefresh="
                + this.isRefresh + ", isEmpty=" + this.isEmpty + ", hasMore=" + this.hasMore + ", isFirstEmpty="
                + this.isFirstEmpty + ", listData=" + this.listData + ")";
    }

}
