// Stand-in for the master data sync server, which is not part of this program.
package snr.keikopos.services

object BackgroundSyncManager {
    /**
     * triggerMasterSync only prints a notice line to standard output.
     */
    fun triggerMasterSync() = println("Master sync requested")
}
