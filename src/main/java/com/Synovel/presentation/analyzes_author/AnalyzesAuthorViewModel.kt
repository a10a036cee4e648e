/*
 * Loads a paged list of items either by author id or by tag, both read from saved state, and
 * publishes them as a Success state. Construction fetches the first page, and each assignment to
 * page fetches that page and adds its items to the accumulated list. Setting page to 1 clears that
 * list first. An empty result stops further loading, and an error publishes Failure with the
 * returned message.
 */
package com.Synovel.presentation.analyzes_author

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.Synovel.R
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.Failure
import com.Synovel.common.base.Success
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.common.utils.extension.orZero
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnalyzesAuthorViewModel @Inject constructor(
	savedStateHandle: SavedStateHandle,
	private val resourcesProvider: ResourcesProvider,
	private val fetchNewsAnalyzesUseCase: FetchNewsAnalyzesUseCase
) : BaseViewModel() {

	// Data Fields.
	private var authorId: Int = savedStateHandle.get<Int>("author_id").orZero()
	private var tag: String = savedStateHandle.get<String>("news_analyzes_tag").orEmpty()
	private val newsAndAnalyzes by lazy { arrayListOf<TorviMex>() }

	// Pagination Fields.
	var isLoadingMore: Boolean = false
	private var shouldLoadMore: Boolean = true

	val visibleThreshold: Int = 10
	var page = 1
		set(value) {
			// Once a page comes back empty, shouldLoadMore stays false, so any later assignment,
			// even back to 1, is ignored and nothing is fetched.
			if (!shouldLoadMore) return
			field = value
			if (value == 1) newsAndAnalyzes.clear()
			fetchNewsAnalyzes()
		}

	init {
		fetchNewsAnalyzes()
	}

	/**
	 * Fetch Analyzes By Author, Or News By Tag When No Author Is Given.
	 */
	private fun fetchNewsAnalyzes() {
		// The author id wins: if both an id and a tag are present, only analyses for the author
		// are fetched. An id of 0 and an empty tag both mean absent.
		if (authorId != 0) {
			fetchAnalyzes()
		} else if (tag.isNotEmpty()) {
			fetchNews()
		} else {
			setState(Failure(resourcesProvider.getString(R.string.an_unexpected_error_occurred)))
		}
	}

	/**
	 * Private Implementation.
	 */

	/**
	 * Fetch Analyzes Data From Remote Server.
	 */
	private fun fetchAnalyzes() {
		if (authorId == 0) return
		isLoadingMore = true
		viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
			try {
				fetchNewsAnalyzesUseCase(page = page, authorId = authorId).apply {
					onSuccess {
						// An empty page ends pagination, and items from earlier pages are kept.
						if (it.isEmpty()) shouldLoadMore = false
						else newsAndAnalyzes.addAll(it)
						isLoadingMore = false
						createUIData()
					}
					// isLoadingMore is cleared on error too, so the same page can be requested again.
					onError { message, _ ->
						isLoadingMore = false
						setState(Failure(error = message))
					}
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}

	/**
	 * Fetch News Data From Remote Server.
	 */
	private fun fetchNews() {
		if (tag.isEmpty()) return
		isLoadingMore = true
		viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
			try {
				fetchNewsAnalyzesUseCase(
					page = page,
					tag = tag
				).apply {
					onSuccess {
						if (it.isEmpty()) shouldLoadMore = false
						else newsAndAnalyzes.addAll(it)
						isLoadingMore = false
						createUIData()
					}
					onError { message, _ ->
						isLoadingMore = false
						setState(Failure(error = message))
					}
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}

	/**
	 * Create UI Data For News Analyzes.
	 */
	private fun createUIData() {
		val uiData = arrayListOf<Any>().apply {
			addAll(newsAndAnalyzes)
			// For example, two pages of 10 give 20 items plus one marker; after a third, empty
			// page the list has the same 20 items with no marker.
			if (shouldLoadMore) add(PaginationLoadingUIModel())
		}
		setState(Success(objects = uiData))
	}
}
