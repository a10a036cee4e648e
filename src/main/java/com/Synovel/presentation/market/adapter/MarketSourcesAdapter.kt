/*
 * Declares MarketSourcesAdapter as a class with no body, members or supertype.
 */
package com.Synovel.presentation.market.adapter

class MarketSourcesAdapter
