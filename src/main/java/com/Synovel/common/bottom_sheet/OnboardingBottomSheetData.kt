/*
 * Describes one onboarding page and writes itself to a Parcel by hand, so a list of pages can be
 * carried in fragment arguments. writeToParcel and createFromParcel must handle the fields in the
 * same order. Each nullable Int is written as a presence flag followed by its value. The CREATOR
 * field is what Android looks up when it rebuilds the objects.
 */
package com.Synovel.common.bottom_sheet

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

data class OnboardingBottomSheetData(
    @DrawableRes val imageRes: Int? = null,
    val imageURL: String? = null,

    val title: String,
    @param:StringRes val content: Int,
    val actionText: String,
    @param:DrawableRes val actionDrawableRes: Int? = null,

    val animationEnabled: Boolean = true,

    val buttonActionListener: () -> Unit = {}
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // A null imageRes writes just 0. A value such as 5 writes 1 and then 5. The reader reads
        // the value only when the flag is non-zero.
        if (imageRes == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(imageRes)
        }

        writeString(imageURL)
        writeString(title)
        writeInt(content)
        writeString(actionText)

        if (actionDrawableRes == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(actionDrawableRes)
        }

        writeInt(if (animationEnabled) 1 else 0)
        // The cast fails at runtime unless the function object implements Serializable.
        writeSerializable(buttonActionListener as Serializable)
    }

    class ParcelCreator : Parcelable.Creator<OnboardingBottomSheetData> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): OnboardingBottomSheetData {
            // Arguments are positional in declaration order, which matches the order used in
            // writeToParcel.
            return OnboardingBottomSheetData(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString() as String,
                parcel.readInt(),
                parcel.readString() as String,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt() != 0,
                parcel.readSerializable() as () -> Unit
            )
        }

        override fun newArray(size: Int): Array<OnboardingBottomSheetData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingBottomSheetData> = ParcelCreator()

    }

}
