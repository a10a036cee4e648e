/*
 * Declares an empty class with no members, state or behavior.
 */
package com.Synovel.presentation.home

class CreatePortfolioDataHolder
