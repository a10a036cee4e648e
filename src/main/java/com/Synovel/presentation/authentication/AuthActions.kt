/*
 * Lists authentication actions that can be put into a Parcel. Each constant is written as its name
 * and read back with valueOf.
 */
package com.Synovel.presentation.authentication

import android.os.Parcel
import android.os.Parcelable

enum class AuthActions : Parcelable {
  REGISTER,
  MEMBERSHIP_VERIFICATION,
  LOGIN,
  REQUEST_RESET_PASSWORD,
  VERIFY_RESET_PASSWORD,
  RESET_PASSWORD,
  UPDATE_USERNAME,
  ADD_MAIL,
  REQUEST_UPDATE_EMAIL,
  UPDATE_EMAIL,
  UPDATE_PASSWORD,
  IDLE;

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(name)
  }

  companion object CREATOR : Parcelable.Creator<AuthActions> {
    /**
     * A null string or a name that matches no constant throws on read.
     */
    override fun createFromParcel(parcel: Parcel): AuthActions = valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<AuthActions?> = arrayOfNulls(size)
  }
}
