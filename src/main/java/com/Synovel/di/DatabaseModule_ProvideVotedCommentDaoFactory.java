/*
 * Supplies a VotedCommentDao by resolving a VotedCommentDatabase through the stored provider and
 * passing it to the module's provideVotedCommentDao. create() captures the provider, get()
 * resolves it, and the static method makes the module call.
 */
package com.Synovel.di;

import com.Synovel.data.local.dao.VotedCommentDao;
import com.Synovel.data.local.database.VotedCommentDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideVotedCommentDaoFactory implements Factory<VotedCommentDao> {
  /**
   * Held as a provider rather than a database, so the database is looked up only when get() runs,
   * not when the factory is built.
   */
  private final Provider<VotedCommentDatabase> databaseProvider;

  private DatabaseModule_ProvideVotedCommentDaoFactory(
      Provider<VotedCommentDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VotedCommentDao get() {
    return provideVotedCommentDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideVotedCommentDaoFactory create(
      Provider<VotedCommentDatabase> databaseProvider) {
    return new DatabaseModule_ProvideVotedCommentDaoFactory(databaseProvider);
  }

  public static VotedCommentDao provideVotedCommentDao(VotedCommentDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideVotedCommentDao(database));
  }
}
