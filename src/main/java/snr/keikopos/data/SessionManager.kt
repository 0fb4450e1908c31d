/*
 * Fixed session values: idPemegang "1" and userId from system property user.name.
 */
package snr.keikopos.data

/** No sign-in here: one session of plain values serves the run. */
object SessionManager {
    val userId: String? = System.getProperty("user.name")
    val idPemegang = "1"
}
