/*
 * Lists the MRAID ad states and maps each to the lowercase name sent to the page in stateChange
 * events.
 */
package com.lanvora.sharedlibs.mraid.model

internal enum class MraidAdStateType {
    LOADING,
    DEFAULT,
    EXPANDED,
    RESIZED,
    HIDDEN;

    /**
     * The when covers every constant, so adding a state without a name fails to compile.
     */
    fun stateName(): String = when (this) {
        LOADING -> "loading"
        DEFAULT -> "default"
        EXPANDED -> "expanded"
        RESIZED -> "resized"
        HIDDEN -> "hidden"
    }

}
