/*
 * Carries the same single static string as its ClassName counterpart, naming the archive view
 * model class.
 */
package com.Synovel.presentation.asset_detail.archive;

/**
 * Fully qualified name of AssetDetailArchiveViewModel.
 */
public abstract class AssetDetailArchiveViewModelQualifiedName {
  public static String className = "com.Synovel.presentation.asset_detail.archive.AssetDetailArchiveViewModel";
}
