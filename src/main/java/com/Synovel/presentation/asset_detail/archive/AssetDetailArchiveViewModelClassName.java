/*
 * Holds a single static string naming the archive view model class within its package.
 */
package com.Synovel.presentation.asset_detail.archive;

/**
 * Fully qualified name of AssetDetailArchiveViewModel.
 */
public abstract class AssetDetailArchiveViewModelClassName {
  public static String className = "com.Synovel.presentation.asset_detail.archive.AssetDetailArchiveViewModel";
}
