package dod.cycle.cold.utils_gjih

// You can replace this link with your application Terms of Use
const val TERMS_OF_USE_URL_gjih = "https://docs.google.com/document/d/TERMS_OF_USE_DOCUMENT_ID/edit?usp=sharing"

// You can replace this link with your application Privacy Policy
const val PRIVACY_POLICY_URL_gjih = "https://docs.google.com/document/d/PRIVACY_POLICY_DOCUMENT_ID/edit?usp=sharing"

// This value is used to get the directory with the required files related to a non-internal
// download path of the files used in the application
@Suppress("SpellCheckingInspection")
const val ROOT_FILES_gjih = "minecraft_files_gjih"

/**
 * Nothing in these files reads this value, so its use cannot be judged from here.
 */
const val tree_sun = "banana_dolphin"
