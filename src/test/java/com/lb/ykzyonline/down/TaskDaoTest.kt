package com.lb.ykzyonline.down

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The queue rules the download job rests on, on an in-memory AppDb. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskDaoTest {
    private lateinit var db: AppDb
    private lateinit var dao: TaskDao

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDb::class.java)
            .allowMainThreadQueries()
            .build()
        dao = db.getTaskDao()
    }

    @After
    fun close() = db.close()

    private fun task(id: Int, status: Int = DownStatus.WAITING) = DownloadTask(
        id = id, name = "t$id", type = 0, url = "n$id", urlVip = "v$id", urlNormal = "n$id",
        localPath = "/tmp/t$id", status = status
    )

    /** startSerialDownload numbers tasks maxSerial()+1; the hub claims them in that order, each once. */
    @Test
    fun serialOrderAndClaim() {
        assertEquals(0L, dao.maxSerial())
        for (id in listOf(30, 10, 20)) {
            dao.insert(task(id).copy(serialNo = dao.maxSerial() + 1))
        }
        assertEquals(3L, dao.maxSerial())

        val trials = mutableListOf<Int>()
        val claimed = generateSequence { dao.claimNext { trials.add(it) } }.map { it.id }.toList()
        assertEquals(listOf(30, 10, 20), claimed)
        assertEquals(claimed, trials)                      // WAITING -> DOWNLOADING fired once each
        assertEquals(3, dao.countActiveTasks())
        assertNull(dao.claimNext())

        dao.requeue(10)                                     // requestStart of one task
        assertEquals(10, dao.claimNext()?.id)
    }

    /** App to background: running -> paused; next start: leftovers at DOWNLOADING back to WAITING. */
    @Test
    fun statusByCodeAndReset() {
        dao.insert(task(1, DownStatus.DOWNLOADING))
        dao.insert(task(2, 2))
        dao.insert(task(3, DownStatus.WAITING))
        dao.updateStatusByCode(DownStatus.DOWNLOADING, DownStatus.PAUSED)
        assertEquals(listOf(1), dao.getByStatus(DownStatus.PAUSED).map { it.id })
        assertEquals(2, dao.getStatus(2))
        assertEquals(DownStatus.WAITING, dao.getStatus(3))

        dao.resetStatus(1)
        dao.updateStatus(3, DownStatus.DOWNLOADING)
        dao.resetAll()
        assertEquals(listOf(1, 3), dao.getByStatus(DownStatus.WAITING).map { it.id }.sorted())
    }

    /** Buying VIP flags every task; setVip also switches url to the VIP address. */
    @Test
    fun vipUpgrade() {
        dao.insert(task(1))
        dao.insert(task(2, DownStatus.DOWNLOADING))
        dao.markAllUnfinishedAsVip()
        assertTrue(dao.getAllSync().all { it.isVip })
        assertEquals("n2", dao.getById(2)?.url)             // url unchanged by the bulk flag

        dao.setVip(2)
        assertEquals("v2", dao.getById(2)?.url)
        dao.unmarkVip(2)
        assertEquals("n2", dao.getById(2)?.url)
    }
}
