/*
 * Fixed, fully opaque colors for a light palette and a dark palette, one top-level value per
 * Material 3 color role named in each identifier, plus one separate seed color; nothing here
 * combines them, so any scheme built from them must pair each role with its matching value.
 */
package com.ixtetix.dot.theme

import androidx.compose.ui.graphics.Color

/**
 * Compose reads each Long as 0xAARRGGBB, so the leading FF in every value here means full alpha.
 */
val md_theme_light_primary = Color(0xFF00687A)
val md_theme_light_onPrimary = Color(0xFFFFFFFF)
val md_theme_light_primaryContainer = Color(0xFFABEDFF)
val md_theme_light_onPrimaryContainer = Color(0xFF001F26)
val md_theme_light_secondary = Color(0xFF00696E)
val md_theme_light_onSecondary = Color(0xFFFFFFFF)
val md_theme_light_secondaryContainer = Color(0xFF6FF6FE)
val md_theme_light_onSecondaryContainer = Color(0xFF002022)
val md_theme_light_tertiary = Color(0xFF904D00)
val md_theme_light_onTertiary = Color(0xFFFFFFFF)
val md_theme_light_tertiaryContainer = Color(0xFFFFDCC2)
val md_theme_light_onTertiaryContainer = Color(0xFF2E1500)
val md_theme_light_error = Color(0xFFBA1A1A)
val md_theme_light_errorContainer = Color(0xFFFFDAD6)
val md_theme_light_onError = Color(0xFFFFFFFF)
val md_theme_light_onErrorContainer = Color(0xFF410002)
val md_theme_light_background = Color(0xFFFFFBFF)
val md_theme_light_onBackground = Color(0xFF221B00)
/**
 * Background and surface share one value in the light palette, so changing one alone makes them
 * differ.
 */
val md_theme_light_surface = Color(0xFFFFFBFF)
val md_theme_light_onSurface = Color(0xFF221B00)
val md_theme_light_surfaceVariant = Color(0xFFDBE4E7)
val md_theme_light_onSurfaceVariant = Color(0xFF3F484B)
val md_theme_light_outline = Color(0xFF70797B)
val md_theme_light_inverseOnSurface = Color(0xFFFFF0C0)
val md_theme_light_inverseSurface = Color(0xFF3A3000)
/**
 * The light inversePrimary equals the dark primary, and the dark inversePrimary equals the light
 * primary; keep this mirror if either primary changes.
 */
val md_theme_light_inversePrimary = Color(0xFF55D6F4)
val md_theme_light_shadow = Color(0xFF000000)
/**
 * The surfaceTint matches primary in both palettes.
 */
val md_theme_light_surfaceTint = Color(0xFF00687A)
val md_theme_light_outlineVariant = Color(0xFFBFC8CB)
val md_theme_light_scrim = Color(0xFF000000)


/**
 * Light and dark roles pair by suffix, so a role added to one palette needs a counterpart in the
 * other.
 */
val md_theme_dark_primary = Color(0xFF55D6F4)
val md_theme_dark_onPrimary = Color(0xFF003640)
val md_theme_dark_primaryContainer = Color(0xFF004E5C)
val md_theme_dark_onPrimaryContainer = Color(0xFFABEDFF)
val md_theme_dark_secondary = Color(0xFF4CD9E2)
val md_theme_dark_onSecondary = Color(0xFF00373A)
val md_theme_dark_secondaryContainer = Color(0xFF004F53)
val md_theme_dark_onSecondaryContainer = Color(0xFF6FF6FE)
val md_theme_dark_tertiary = Color(0xFFFFB77C)
val md_theme_dark_onTertiary = Color(0xFF4D2700)
val md_theme_dark_tertiaryContainer = Color(0xFF6D3900)
val md_theme_dark_onTertiaryContainer = Color(0xFFFFDCC2)
val md_theme_dark_error = Color(0xFFFFB4AB)
val md_theme_dark_errorContainer = Color(0xFF93000A)
val md_theme_dark_onError = Color(0xFF690005)
val md_theme_dark_onErrorContainer = Color(0xFFFFDAD6)
/**
 * The dark background, surface and inverseOnSurface all equal the light onBackground.
 */
val md_theme_dark_background = Color(0xFF221B00)
val md_theme_dark_onBackground = Color(0xFFFFE264)
val md_theme_dark_surface = Color(0xFF221B00)
val md_theme_dark_onSurface = Color(0xFFFFE264)
val md_theme_dark_surfaceVariant = Color(0xFF3F484B)
val md_theme_dark_onSurfaceVariant = Color(0xFFBFC8CB)
val md_theme_dark_outline = Color(0xFF899295)
val md_theme_dark_inverseOnSurface = Color(0xFF221B00)
val md_theme_dark_inverseSurface = Color(0xFFFFE264)
val md_theme_dark_inversePrimary = Color(0xFF00687A)
val md_theme_dark_shadow = Color(0xFF000000)
val md_theme_dark_surfaceTint = Color(0xFF55D6F4)
val md_theme_dark_outlineVariant = Color(0xFF3F484B)
val md_theme_dark_scrim = Color(0xFF000000)





/**
 * The seed belongs to neither palette and matches none of their values.
 */
val seed = Color(0xFF2C3639)
