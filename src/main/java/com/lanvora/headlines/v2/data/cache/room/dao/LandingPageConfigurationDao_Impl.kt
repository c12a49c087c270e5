package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity
import com.lanvora.headlines.v2.data.cache.room.entities.landing.TextAnimationEntity
import java.util.concurrent.Callable

/**
 * Room DAO for the landing_configuration table. The items list is stored as JSON in list_item and
 * the text animation in the two nullable text_animation_* columns.
 */
public class LandingPageConfigurationDao_Impl(
  private val __db: RoomDatabase,
) : LandingPageConfigurationDao {
  private val __dBTypeConverters: DBTypeConverters = DBTypeConverters()

  private val __insertionAdapterOfLandingPageEntity: EntityInsertionAdapter<LandingPageEntity> =
      object : EntityInsertionAdapter<LandingPageEntity>(__db) {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `landing_configuration` (`id`,`header_description`,`welcome_image_url`,`list_item`,`video_url`,`background_animation_url`,`foreground_animation_url`,`footer_description`,`text_animation_url`,`text_animation_text`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: LandingPageEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindString(2, entity.headerDescription)
      statement.bindString(3, entity.headerImageUrl)
      statement.bindString(4, __dBTypeConverters.listItemsToString(entity.items))
      statement.bindString(5, entity.videoUrl)
      statement.bindString(6, entity.backgroundAnimationUrl)
      statement.bindString(7, entity.foregroundAnimationUrl)
      statement.bindString(8, entity.footerDescription)
      val _tmpTextAnimation: TextAnimationEntity? = entity.textAnimation
      val _url: String? = _tmpTextAnimation?.url
      if (_url == null) statement.bindNull(9) else statement.bindString(9, _url)
      val _text: String? = _tmpTextAnimation?.text
      if (_text == null) statement.bindNull(10) else statement.bindString(10, _text)
    }
  }

  private val __preparedStmtOfClearAll: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM landing_configuration"
  }

  public override suspend fun clearAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfClearAll.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfClearAll.release(_stmt)
      }
    }
  })

  public override suspend fun insert(entity: LandingPageEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfLandingPageEntity.insert(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })
}
