package menu

/**
 * One entry of the home screen's grid: its title and icon.
 */
data class MainItem(val name: String, val icon: Int)
