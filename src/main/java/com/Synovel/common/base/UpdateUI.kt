package com.Synovel.common.base

// One-shot marker event asking the UI to refresh.
data object UpdateUI : OneTimeUIEvent
