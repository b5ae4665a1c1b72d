/*
 * Contract for a nullable Gender Flow; invoke() lets callers write provider() instead of calling
 * getGender().
 */
package app.bridge

import com.fenmebex.domain.Gender
import kotlinx.coroutines.flow.Flow

interface GenderProvider {
    fun getGender(): Flow<Gender?>

    operator fun invoke() = getGender()
}
