package anim

/**
 * Names of the Lottie animations shipped in assets/.
 */
class AnimationAssets private constructor() {
    fun loadingAnimation(): String = "loading.json"

    companion object {
        /**
         * The one shared instance; the private constructor keeps others from being made.
         */
        val instance = AnimationAssets()
    }
}
