/*
 * Provides a VotedCommentDatabase to injection, built by the module from an Android Context
 * qualified as the application context. get() fetches the context from the stored provider and
 * delegates to the static method, which wraps the module call in a null check.
 */
package com.Synovel.di;

import android.content.Context;

import com.Synovel.data.local.database.VotedCommentDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvideVotedCommentDatabaseFactory implements Factory<VotedCommentDatabase> {
  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvideVotedCommentDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VotedCommentDatabase get() {
    return provideVotedCommentDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideVotedCommentDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideVotedCommentDatabaseFactory(contextProvider);
  }

  public static VotedCommentDatabase provideVotedCommentDatabase(Context context) {
    // NullPointerException is thrown here if the module returns null, so injected classes never
    // see a null database.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideVotedCommentDatabase(context));
  }
}
