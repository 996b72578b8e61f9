/*
 * Checks that each of the library R class's 80 string ids resolves in the app to an entry of the
 * same name with non-blank text, and spot-checks two known values.
 */
package com.obreren.tgdfw

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LibraryStringIdsTest : AppTestBase() {

    @Test
    fun everyLibraryStringIdNamesTheLibrarysString() {
        val fields = Class.forName("com.misano.library.animation.R\$string").fields
        assertEquals(80, fields.size)
        for (field in fields) {
            // Static fields, so getInt takes null.
            val id = field.getInt(null)
            assertEquals(field.name, app.resources.getResourceEntryName(id))
            assertTrue(field.name, app.getString(id).isNotBlank())
        }
        assertEquals("Search…", app.getString(fields.first { it.name == "abc_search_hint" }.getInt(null)))
        assertEquals("Show password", app.getString(fields.first { it.name == "password_toggle_content_description" }.getInt(null)))
    }
}
