/*
 * Sets up, tears down, opens and checks the SQLite schema of the headlines cache for Room, through
 * one RoomOpenHelper.Delegate subclass bound to its owning HeadlinesDatabase_Impl. createAllTables
 * issues one CREATE TABLE IF NOT EXISTS per table, then writes the identity-hash row.
 * dropAllTables removes the same thirteen tables and tells callbacks about the destructive
 * rebuild. onValidateSchema builds an expected TableInfo for each table and compares it with what
 * TableInfo.read finds in the file, stopping at the first difference. onOpen turns on foreign
 * keys, hands the database to the owner and starts invalidation tracking before user callbacks
 * run. The SQL strings, the drop list and the column maps share no code, so a schema edit has to
 * be repeated in each of them.
 */
package com.lanvora.headlines.v2.data.cache.room;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Room open-helper delegate for HeadlinesDatabase_Impl. createAllTables and onValidateSchema must describe the same 13 tables;
 * any change to one has to be copied into the other.
 */
class HeadlinesDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    /**
     * Owning database instance. Every lifecycle hook goes through it to reach the callback lists,
     * the setDatabase hook and the invalidation tracker, so the delegate is useful only for the
     * instance it was built with.
     */
    final /* synthetic */ HeadlinesDatabase_Impl this$0;

    /**
     * Binds the delegate to one database instance. The stored reference is how the hooks below
     * reach the owner's callback lists and invalidation tracker, so a delegate should never be
     * shared between two database objects.
     */
    public HeadlinesDatabase_Impl$1(final HeadlinesDatabase_Impl this$0) {
        // The int given to RoomOpenHelper.Delegate is the schema version Room tracks. If a table
        // definition in createAllTables changes while this number stays the same, an existing file
        // keeps its old tables and then fails the comparison in onValidateSchema.
        super(34);
        this.this$0 = this$0;
    }

    // Creates every table and records the schema identity hash.
    @Override
    public final void createAllTables(final SupportSQLiteDatabase frameworkSQLiteDatabase) {
        // Every statement uses CREATE TABLE IF NOT EXISTS, so a table that already exists keeps
        // its old definition untouched. Any mismatch only surfaces later, when onValidateSchema compares it.
        frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `lockscreen_configuration` (`id` INTEGER NOT NULL, `shortcut_button_list` TEXT NOT NULL, `disabled` INTEGER NOT NULL, `hard_disabled` INTEGER NOT NULL, `hard_disable_description` TEXT NOT NULL, `layout_variant` TEXT NOT NULL, `display_notifications_shortcut` INTEGER NOT NULL, `native_ad_config_` TEXT NOT NULL, `do_not_sell_data` INTEGER NOT NULL, `chips_refresh_interval_in_minutes` INTEGER NOT NULL, `use_impression_tracker_urls` INTEGER NOT NULL, `is_fast_click_webview_enabled` INTEGER NOT NULL, `adaptive_banner_list` TEXT NOT NULL, `close_web_view_when_screen_off` INTEGER NOT NULL, `unlock_display_label` TEXT NOT NULL, `unlock_type` TEXT NOT NULL, `more_news_loading_progress` TEXT NOT NULL, `more_news_loading_completed` TEXT NOT NULL, `more_news_has_full_width` INTEGER NOT NULL, `more_news_has_badge` INTEGER NOT NULL, `prefetch_policy_config_pre_engage_preClickCount` INTEGER NOT NULL, `prefetch_policy_config_pre_engage_postClickCount` INTEGER NOT NULL, `prefetch_policy_config_post_engage_postClickCount` INTEGER NOT NULL, `prefetch_policy_config_post_engage_minUnseenScreenCount` INTEGER NOT NULL, `display_policy_config_preClickCount` INTEGER NOT NULL, `display_policy_config_postClickCount` INTEGER NOT NULL, `display_policy_config_snapDistance` INTEGER NOT NULL, `display_policy_config_cardsLimit` INTEGER NOT NULL, `content_cache_policy_configis_enabled` INTEGER NOT NULL, `content_cache_policy_configcache_interval` INTEGER NOT NULL, `content_cache_policy_configcache_durationstartTime` TEXT NOT NULL, `content_cache_policy_configcache_durationendTime` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Uses a TEXT primary key, so inserting a second row with an id that is already present
        // fails unless the caller picks a conflict strategy such as REPLACE. No foreign key links
        // these rows to the shortcut_button_list text column of lockscreen_configuration, so
        // keeping the two in step is left entirely to the code that writes them.
        frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `shortcut_button` (`id` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `action` TEXT NOT NULL, `show_on_lockscreen` INTEGER NOT NULL, `shortcut_type` TEXT NOT NULL, `position` INTEGER NOT NULL, `dropdown_item` TEXT NOT NULL, `shortcut_title` TEXT NOT NULL, `shortcut_description` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Seven blocks of ten prefixed columns hold the onboarding screens: prominent disclosure,
        // ccpa, welcome, customize topics, lockscreen consent, upgrade and intent onboarding.
        // Every column in these blocks, and both display-frequency columns, lacks NOT NULL, so a
        // whole screen can be stored as NULLs. Only id and the three flags before the blocks are
        // required. That makes 4 + 70 + 2 = 76 columns, the size onValidateSchema gives its map
        // for this table.
        frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `onboarding_configuration` (`id` INTEGER NOT NULL, `is_california_user` INTEGER NOT NULL, `is_onboarding_disabled` INTEGER NOT NULL, `show_on_lockscreen` INTEGER NOT NULL, `prominent_disclosure_info_id` TEXT, `prominent_disclosure_info_icon_url` TEXT, `prominent_disclosure_info_title` TEXT, `prominent_disclosure_info_descriptions` TEXT, `prominent_disclosure_info_terms_text` TEXT, `prominent_disclosure_info_right_button_label` TEXT, `prominent_disclosure_info_left_button_label` TEXT, `prominent_disclosure_info_checkbox_display_label` TEXT, `prominent_disclosure_info_text_link` TEXT, `prominent_disclosure_info_feature_icon_urls` TEXT, `ccpa_info_id` TEXT, `ccpa_info_icon_url` TEXT, `ccpa_info_title` TEXT, `ccpa_info_descriptions` TEXT, `ccpa_info_terms_text` TEXT, `ccpa_info_right_button_label` TEXT, `ccpa_info_left_button_label` TEXT, `ccpa_info_checkbox_display_label` TEXT, `ccpa_info_text_link` TEXT, `ccpa_info_feature_icon_urls` TEXT, `welcome_info_id` TEXT, `welcome_info_icon_url` TEXT, `welcome_info_title` TEXT, `welcome_info_descriptions` TEXT, `welcome_info_terms_text` TEXT, `welcome_info_right_button_label` TEXT, `welcome_info_left_button_label` TEXT, `welcome_info_checkbox_display_label` TEXT, `welcome_info_text_link` TEXT, `welcome_info_feature_icon_urls` TEXT, `customize_topics_info_id` TEXT, `customize_topics_info_icon_url` TEXT, `customize_topics_info_title` TEXT, `customize_topics_info_descriptions` TEXT, `customize_topics_info_terms_text` TEXT, `customize_topics_info_right_button_label` TEXT, `customize_topics_info_left_button_label` TEXT, `customize_topics_info_checkbox_display_label` TEXT, `customize_topics_info_text_link` TEXT, `customize_topics_info_feature_icon_urls` TEXT, `lockscreen_consent_info_id` TEXT, `lockscreen_consent_info_icon_url` TEXT, `lockscreen_consent_info_title` TEXT, `lockscreen_consent_info_descriptions` TEXT, `lockscreen_consent_info_terms_text` TEXT, `lockscreen_consent_info_right_button_label` TEXT, `lockscreen_consent_info_left_button_label` TEXT, `lockscreen_consent_info_checkbox_display_label` TEXT, `lockscreen_consent_info_text_link` TEXT, `lockscreen_consent_info_feature_icon_urls` TEXT, `upgrade_info_id` TEXT, `upgrade_info_icon_url` TEXT, `upgrade_info_title` TEXT, `upgrade_info_descriptions` TEXT, `upgrade_info_terms_text` TEXT, `upgrade_info_right_button_label` TEXT, `upgrade_info_left_button_label` TEXT, `upgrade_info_checkbox_display_label` TEXT, `upgrade_info_text_link` TEXT, `upgrade_info_feature_icon_urls` TEXT, `intent_onboarding_info_id` TEXT, `intent_onboarding_info_icon_url` TEXT, `intent_onboarding_info_title` TEXT, `intent_onboarding_info_descriptions` TEXT, `intent_onboarding_info_terms_text` TEXT, `intent_onboarding_info_right_button_label` TEXT, `intent_onboarding_info_left_button_label` TEXT, `intent_onboarding_info_checkbox_display_label` TEXT, `intent_onboarding_info_text_link` TEXT, `intent_onboarding_info_feature_icon_urls` TEXT, `display_frequency_threshold_in_minutes` INTEGER, `display_frequency_interval_in_minutes` INTEGER, PRIMARY KEY(`id`))");
        // Holds 60 columns in seven groups: the id and link items, the headline toggle item, the
        // privacy settings item, two headline dialogs, the offboarding form and the privacy
        // settings config. Nullability varies inside groups. The two dialogs are NOT NULL except
        // for their checkbox_display_label columns, while every privacy_settings column may be
        // NULL. onValidateSchema repeats each of these flags one by one.
        frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `settings_configuration` (`id` INTEGER NOT NULL, `link_items` TEXT NOT NULL, `headline_toggle_itemid` TEXT NOT NULL, `headline_toggle_itemdisplay_label` TEXT NOT NULL, `headline_toggle_itemdescription` TEXT NOT NULL, `headline_toggle_itemlink_url` TEXT NOT NULL, `headline_toggle_itemdisplay_label_toggled` TEXT NOT NULL, `privacy_settings_itemid` TEXT, `privacy_settings_itemdisplay_label` TEXT, `privacy_settings_itemdescription` TEXT, `privacy_settings_itemlink_url` TEXT, `privacy_settings_itemdisplay_label_toggled` TEXT, `headlines_toggle_config_disable_headlines_dialogid` TEXT NOT NULL, `headlines_toggle_config_disable_headlines_dialogimage_url` TEXT NOT NULL, `headlines_toggle_config_disable_headlines_dialogtitle` TEXT NOT NULL, `headlines_toggle_config_disable_headlines_dialogdescriptions` TEXT NOT NULL, `headlines_toggle_config_disable_headlines_dialogcheckbox_display_label` TEXT, `headlines_toggle_config_disable_headlines_dialogaction_button_left_label` TEXT NOT NULL, `headlines_toggle_config_disable_headlines_dialogaction_button_left_url` TEXT NOT NULL, `headlines_toggle_config_disable_headlines_dialogaction_button_right_label` TEXT NOT NULL, `headlines_toggle_config_disable_headlines_dialogaction_button_right_url` TEXT NOT NULL, `headlines_toggle_config_feedback_dialogid` TEXT NOT NULL, `headlines_toggle_config_feedback_dialogimage_url` TEXT NOT NULL, `headlines_toggle_config_feedback_dialogtitle` TEXT NOT NULL, `headlines_toggle_config_feedback_dialogdescriptions` TEXT NOT NULL, `headlines_toggle_config_feedback_dialogcheckbox_display_label` TEXT, `headlines_toggle_config_feedback_dialogaction_button_left_label` TEXT NOT NULL, `headlines_toggle_config_feedback_dialogaction_button_left_url` TEXT NOT NULL, `headlines_toggle_config_feedback_dialogaction_button_right_label` TEXT NOT NULL, `headlines_toggle_config_feedback_dialogaction_button_right_url` TEXT NOT NULL, `headlines_toggle_config_offboardingid` TEXT NOT NULL, `headlines_toggle_config_offboardingtitle` TEXT NOT NULL, `headlines_toggle_config_offboardingdescription` TEXT NOT NULL, `headlines_toggle_config_offboardingcancel_button_text` TEXT NOT NULL, `headlines_toggle_config_offboardingdisable_button_text` TEXT NOT NULL, `headlines_toggle_config_offboardingreasons` TEXT NOT NULL, `headlines_toggle_config_offboardingadditional_commentslabel` TEXT NOT NULL, `headlines_toggle_config_offboardingadditional_commentsplaceholder` TEXT NOT NULL, `headlines_toggle_config_offboardingadditional_commentsoptional_text` TEXT NOT NULL, `headlines_toggle_config_offboardingadditional_commentsmax_length` INTEGER NOT NULL, `privacy_settings_config_link_items` TEXT, `privacy_settings_config_privacy_settings_id` TEXT, `privacy_settings_config_privacy_settings_display_label` TEXT, `privacy_settings_config_privacy_settings_description` TEXT, `privacy_settings_config_privacy_settings_link_url` TEXT, `privacy_settings_config_privacy_settings_display_label_toggled` TEXT, `privacy_settings_config_delete_my_data_id` TEXT, `privacy_settings_config_delete_my_data_display_label` TEXT, `privacy_settings_config_delete_my_data_description` TEXT, `privacy_settings_config_delete_my_data_link_url` TEXT, `privacy_settings_config_delete_my_data_display_label_toggled` TEXT, `privacy_settings_config_delete_my_data_dialog_id` TEXT, `privacy_settings_config_delete_my_data_dialog_image_url` TEXT, `privacy_settings_config_delete_my_data_dialog_title` TEXT, `privacy_settings_config_delete_my_data_dialog_descriptions` TEXT, `privacy_settings_config_delete_my_data_dialog_checkbox_display_label` TEXT, `privacy_settings_config_delete_my_data_dialog_action_button_left_label` TEXT, `privacy_settings_config_delete_my_data_dialog_action_button_left_url` TEXT, `privacy_settings_config_delete_my_data_dialog_action_button_right_label` TEXT, `privacy_settings_config_delete_my_data_dialog_action_button_right_url` TEXT, PRIMARY KEY(`id`))");
        // Declaring `id` as INTEGER PRIMARY KEY AUTOINCREMENT makes it the SQLite rowid, and ids
        // are never reused after a row is deleted. SQLite keeps the counter in its own
        // sqlite_sequence table, which this delegate neither checks nor drops. This table must
        // exist, or be creatable, before `screen`, whose foreign key points at this id.
        frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `screen_set` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_action` TEXT NOT NULL, `expiry_in_seconds` INTEGER NOT NULL, `fetch_time_in_seconds` INTEGER NOT NULL, `is_seen` INTEGER NOT NULL, `ad_config_content_source_config` TEXT NOT NULL, `ad_config_flash_talking_config_is_disabled` INTEGER NOT NULL, `ad_config_flash_talking_config_provider_id` TEXT NOT NULL, `ad_config_flash_talking_config_public_ip` TEXT NOT NULL)");
        // `screen_set_id` must name an existing `screen_set` row while foreign keys are on.
        // Deleting a screen set also deletes all of its screens. The clause here must stay
        // identical to the ForeignKey built for this table in onValidateSchema, or validation fails.
        frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `screen` (`screenId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `screen_set_id` INTEGER NOT NULL, `is_seen` INTEGER NOT NULL, `is_content_fetched` INTEGER NOT NULL, `layout_default_mpu_item_type_` TEXT NOT NULL, `layout_default_mpu_content_directives` TEXT NOT NULL, `layout_default_banner_item_type_` TEXT NOT NULL, `layout_default_banner_content_directives` TEXT NOT NULL, `layout_carousel_single_item_item_type_` TEXT NOT NULL, `layout_carousel_single_item_content_directives` TEXT NOT NULL, FOREIGN KEY(`screen_set_id`) REFERENCES `screen_set`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // 23 columns, all NOT NULL, keyed by a text id. A write that leaves any column null is
        // rejected by SQLite, not only by the Java layer. No foreign key ties these rows to
        // `screen` or `screen_set`, so deleting a screen set through the cascade leaves content
        // items in place.
        frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `content_items` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `image_url` TEXT NOT NULL, `click_url` TEXT NOT NULL, `publish_time_stamp` INTEGER NOT NULL, `expiry_in_seconds` INTEGER NOT NULL, `publisher_name` TEXT NOT NULL, `layout_item_type` TEXT NOT NULL, `show_on_lockscreen` INTEGER NOT NULL, `fetch_time_in_seconds` INTEGER NOT NULL, `is_seen` INTEGER NOT NULL, `impression_metadata` TEXT NOT NULL, `is_app_link` INTEGER NOT NULL, `backend_source` TEXT NOT NULL, `post_click_content_type` TEXT NOT NULL, `widget_click_url` TEXT NOT NULL, `impression_tracker_urls` TEXT NOT NULL, `category_name` TEXT NOT NULL, `category_image_url` TEXT NOT NULL, `category_colour_hex_code` TEXT NOT NULL, `ad_choice_url` TEXT NOT NULL, `ad_choice_show_on_lockscreen` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // SQLite has no boolean column type, so `is_selected` is stored as INTEGER. The
        // onValidateSchema entry for it says INTEGER as well, and both must agree.
        frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `topics` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `is_selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key spans both columns, so one id can appear many times as long as each `timeViewed`
        // differs. For example, ("a", 100) and ("a", 200) can both be stored, but inserting ("a",
        // 100) a second time breaks the key and fails unless a conflict strategy is chosen.
        frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `ad_frequency_cap_tracker` (`id` TEXT NOT NULL, `timeViewed` INTEGER NOT NULL, PRIMARY KEY(`id`, `timeViewed`))");
        // Ten columns, of which only the two text_animation ones may be NULL. They are the last
        // two, and onValidateSchema marks exactly those two with false.
        frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `landing_configuration` (`id` INTEGER NOT NULL, `header_description` TEXT NOT NULL, `welcome_image_url` TEXT NOT NULL, `list_item` TEXT NOT NULL, `video_url` TEXT NOT NULL, `background_animation_url` TEXT NOT NULL, `foreground_animation_url` TEXT NOT NULL, `footer_description` TEXT NOT NULL, `text_animation_url` TEXT, `text_animation_text` TEXT, PRIMARY KEY(`id`))");
        // Has no separate id: all three columns together form the key. Two rows clash only when
        // all three values are equal. For example, (1, 5000, "x") and (1, 6000, "x") can both be
        // stored, so writes that should replace the current state have to delete old rows
        // themselves.
        frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `privacy_configuration` (`state_suppression_do_not_sell_data` INTEGER NOT NULL, `state_suppression_expiry_time_in_millis` INTEGER NOT NULL, `state_suppression_region` TEXT NOT NULL, PRIMARY KEY(`state_suppression_do_not_sell_data`, `state_suppression_expiry_time_in_millis`, `state_suppression_region`))");
        // Column names here are camelCase, unlike most other tables. onValidateSchema uses the
        // same spelling, and since SQLite column names are not case-sensitive but TableInfo's map
        // keys are, changing the case on one side alone makes the maps differ.
        frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `chips` (`id` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `showOnLockscreen` INTEGER NOT NULL, `gradientColorList` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Six NOT NULL columns with a single integer key. `minimumTopicsSelected` is camelCase
        // while its neighbours use underscores, and the matching map entry has to keep that
        // spelling.
        frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `personalize_screen_configuration` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `minimumTopicsSelected` INTEGER NOT NULL, `action_button_label` TEXT NOT NULL, `action_button_url` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is the only table created here that onValidateSchema never checks and dropAllTables never drops.
        frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under this id, even when createAllTables runs again on a file
        // that already holds one. The hash text must stay exactly as written.
        frameworkSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '56e886fb70f99dc365f9ddd75730714c')");
    }

    // Drops every table, then tells each registered callback.
    @Override
    public final void dropAllTables(final SupportSQLiteDatabase frameworkSQLiteDatabase) {
        // The tables are dropped in the same order they are created in createAllTables. room_master_table is
        // left in place.
        frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `lockscreen_configuration`");
        // The order matches createAllTables. It also matters for `screen_set` and `screen`. When
        // foreign keys are on for this connection, SQLite deletes a table's rows before dropping
        // it, so dropping `screen_set` first removes its rows, the cascade deletes the matching
        // `screen` rows, and then `screen` itself is dropped.
        frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `shortcut_button`");
        frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `onboarding_configuration`");
        frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `settings_configuration`");
        frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `screen_set`");
        // After this line `screen` is gone even if `screen_set` was already dropped. IF EXISTS
        // keeps each statement from failing when a table is absent, for example after an
        // interrupted earlier rebuild.
        frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `screen`");
        frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `content_items`");
        frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `topics`");
        frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `ad_frequency_cap_tracker`");
        frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `landing_configuration`");
        frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `privacy_configuration`");
        frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `chips`");
        frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `personalize_screen_configuration`");
        // Callbacks are told only after all thirteen tables are gone, so onDestructiveMigration
        // sees an empty schema. In Room's destructive fallback, createAllTables is then called to
        // rebuild the tables.
        final List callbacks = HeadlinesDatabase_Impl.getCallbacks(this.this$0);
        // A null list means no callbacks were registered. The loop is skipped and nothing else in
        // this method depends on it.
        if (callbacks != null) {
            // The raw List is cast to RoomDatabase.Callback elements. An element of another type
            // would throw ClassCastException inside the loop, after the tables have already been
            // dropped.
            for (final RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                // Each callback receives the same open connection and may run its own SQL on it.
                // Callbacks run in list order.
                callback.onDestructiveMigration(frameworkSQLiteDatabase);
            }
        }
    }

    // Tells each registered callback that the database was created.
    @Override
    public final void onCreate(final SupportSQLiteDatabase frameworkSQLiteDatabase) {
        // Room calls createAllTables before this hook on a new file, so every callback here
        // already sees the full schema and the identity-hash row. This hook reads its list through
        // getCallbacksList, a different accessor from the other two hooks.
        final List callbacks = HeadlinesDatabase_Impl.getCallbacksList(this.this$0);
        // Null skips the loop, so creating the database never depends on any callback being
        // registered.
        if (callbacks != null) {
            for (final RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                // Each callback gets the raw connection. Whatever it writes becomes part of the
                // first contents of the new file.
                callback.onCreate(frameworkSQLiteDatabase);
            }
        }
    }

    /**
     * Runs each time the database is opened, after creation or migration and validation. The order
     * inside matters: the owner gets the connection first, then foreign keys are turned on, then
     * invalidation tracking starts, and user callbacks run last so they see a fully set-up
     * database.
     */
    @Override
    public final void onOpen(final SupportSQLiteDatabase database) {
        // Gives the owner the open connection before anything else runs, so the invalidation
        // tracker set up two lines later, and any callback that goes back through the owner, work
        // against this connection.
        HeadlinesDatabase_Impl.setDatabase(this.this$0, database);
        // SQLite leaves foreign key enforcement off on each new connection, so it must be turned
        // on at every open. Without it, inserting a `screen` whose screen_set_id names no screen
        // set would succeed, and deleting a screen set would leave its screens behind instead of
        // cascading.
        database.execSQL("PRAGMA foreign_keys = ON");
        // Sets up Room's invalidation tracker on this connection. This lets observers of these
        // tables be told when rows change. It relies on the database already stored by setDatabase
        // above.
        this.this$0.initInvalidationTracker(database);
        // onOpen reads its list through getCallbacksView, the third accessor used by this
        // delegate. A null result skips the callbacks while the setup steps above have already
        // run.
        final List callbacks = HeadlinesDatabase_Impl.getCallbacksView(this.this$0);
        if (callbacks != null) {
            for (final RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                // Callbacks run after foreign keys and invalidation tracking are active, so any
                // writes they make are both checked and observed.
                callback.onOpen(database);
            }
        }
    }

    /**
     * Nothing is done after migrations. Schema checking is left to onValidateSchema, which Room
     * runs after migrations.
     */
    @Override
    public final void onPostMigrate(final SupportSQLiteDatabase frameworkSQLiteDatabase) {
    }

    /**
     * Runs before any migration step.
     */
    @Override
    public final void onPreMigrate(final SupportSQLiteDatabase frameworkSQLiteDatabase) {
        // Removes Room's FTS content-sync triggers so that migrations can change tables freely.
        // None of the thirteen tables created here is an FTS table.
        DBUtil.dropFtsSyncTriggers(frameworkSQLiteDatabase);
    }

    // Compares the expected schema of each table with the one found in the database.
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase frameworkSQLiteDatabase) {
        // Each table gets its own map, sized to its column count. The size is only a HashMap
        // starting capacity and has no effect on the comparison. For example,
        // lockscreen_configuration has 32 columns: id, 19 single fields, then four prefetch, four
        // display-policy and four content-cache columns.
        final HashMap hashMap = new HashMap(32);
        // For each column, the leading number is its place in the primary key, with 0 meaning not
        // a key column. The boolean mirrors NOT NULL from the CREATE TABLE in createAllTables. Keys in this map
        // are column names, so a repeated name would overwrite the earlier entry and leave one
        // column short.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Column arguments are name, type, NOT NULL flag, primary-key position, default value and
        // origin. The null default must match the SQL, which gives no DEFAULT clause for any
        // column, so adding a DEFAULT to the CREATE statement alone would change what
        // TableInfo.read reports.
        hashMap.put("shortcut_button_list", new TableInfo.Column("shortcut_button_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("disabled", new TableInfo.Column("disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("hard_disabled", new TableInfo.Column("hard_disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("hard_disable_description", new TableInfo.Column("hard_disable_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("layout_variant", new TableInfo.Column("layout_variant", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("display_notifications_shortcut", new TableInfo.Column("display_notifications_shortcut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("native_ad_config_", new TableInfo.Column("native_ad_config_", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("do_not_sell_data", new TableInfo.Column("do_not_sell_data", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("chips_refresh_interval_in_minutes", new TableInfo.Column("chips_refresh_interval_in_minutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("use_impression_tracker_urls", new TableInfo.Column("use_impression_tracker_urls", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("is_fast_click_webview_enabled", new TableInfo.Column("is_fast_click_webview_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("adaptive_banner_list", new TableInfo.Column("adaptive_banner_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("close_web_view_when_screen_off", new TableInfo.Column("close_web_view_when_screen_off", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("unlock_display_label", new TableInfo.Column("unlock_display_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("unlock_type", new TableInfo.Column("unlock_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("more_news_loading_progress", new TableInfo.Column("more_news_loading_progress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("more_news_loading_completed", new TableInfo.Column("more_news_loading_completed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("more_news_has_full_width", new TableInfo.Column("more_news_has_full_width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("more_news_has_badge", new TableInfo.Column("more_news_has_badge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The four prefetch columns, the four display_policy columns and the four content_cache
        // columns that follow use mixed camelCase and underscore names. The map keys must match
        // the SQL names character for character.
        hashMap.put("prefetch_policy_config_pre_engage_preClickCount", new TableInfo.Column("prefetch_policy_config_pre_engage_preClickCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("prefetch_policy_config_pre_engage_postClickCount", new TableInfo.Column("prefetch_policy_config_pre_engage_postClickCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("prefetch_policy_config_post_engage_postClickCount", new TableInfo.Column("prefetch_policy_config_post_engage_postClickCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("prefetch_policy_config_post_engage_minUnseenScreenCount", new TableInfo.Column("prefetch_policy_config_post_engage_minUnseenScreenCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("display_policy_config_preClickCount", new TableInfo.Column("display_policy_config_preClickCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("display_policy_config_postClickCount", new TableInfo.Column("display_policy_config_postClickCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("display_policy_config_snapDistance", new TableInfo.Column("display_policy_config_snapDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("display_policy_config_cardsLimit", new TableInfo.Column("display_policy_config_cardsLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The prefix runs straight into the field name here, as in
        // content_cache_policy_configis_enabled, without an underscore between them. The SQL uses
        // the same joined spelling, so adding an underscore on one side only would report a column
        // missing from one side and extra on the other.
        hashMap.put("content_cache_policy_configis_enabled", new TableInfo.Column("content_cache_policy_configis_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("content_cache_policy_configcache_interval", new TableInfo.Column("content_cache_policy_configcache_interval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("content_cache_policy_configcache_durationstartTime", new TableInfo.Column("content_cache_policy_configcache_durationstartTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("content_cache_policy_configcache_durationendTime", new TableInfo.Column("content_cache_policy_configcache_durationendTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set means the table must have no foreign keys at all. A foreign key added only
        // in the CREATE statement would show up in the read side and fail the check.
        final HashSet foreignKeys = new HashSet(0);
        // The fourth argument is the expected set of indices, left empty, so the table is expected
        // to have none. An index added to this table only in SQL would make TableInfo.read return
        // a non-empty index set and the tables would compare unequal.
        final TableInfo tableInfo = new TableInfo("lockscreen_configuration", hashMap, foreignKeys, new HashSet(0));
        final TableInfo found = TableInfo.read(frameworkSQLiteDatabase, "lockscreen_configuration");
        // Equality covers the table name, every column's type, NOT NULL flag and key position, the
        // foreign keys and, when both sides have them, the indices. Column order within the map
        // plays no part.
        if (!tableInfo.equals(found)) {
            // The first mismatch ends validation. Later tables are not read, so a file with
            // several broken tables reports only the earliest one in createAllTables order. The
            // message names the table and its entity class, then prints the expected and found
            // descriptions.
            return new RoomOpenHelper.ValidationResult(false, "lockscreen_configuration(com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
        }
        // 9 matches the columns of shortcut_button as created in createAllTables.
        final HashMap hashMap2 = new HashMap(9);
        // This id is TEXT while lockscreen_configuration's id is INTEGER. Each map is separate, so
        // reusing the key "id" across tables is harmless.
        hashMap2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("icon_url", new TableInfo.Column("icon_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("show_on_lockscreen", new TableInfo.Column("show_on_lockscreen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("shortcut_type", new TableInfo.Column("shortcut_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("dropdown_item", new TableInfo.Column("dropdown_item", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("shortcut_title", new TableInfo.Column("shortcut_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("shortcut_description", new TableInfo.Column("shortcut_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet foreignKeys2 = new HashSet(0);
        final TableInfo tableInfo2 = new TableInfo("shortcut_button", hashMap2, foreignKeys2, new HashSet(0));
        // Read from the file under the same table name used in createAllTables and dropAllTables.
        // A rename has to touch all three places plus the error text below.
        final TableInfo found2 = TableInfo.read(frameworkSQLiteDatabase, "shortcut_button");
        if (!tableInfo2.equals(found2)) {
            return new RoomOpenHelper.ValidationResult(false, "shortcut_button(com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ShortcutButtonEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + found2);
        }
        // 76 columns: id and three flags, seven screen blocks of ten columns each, and two
        // display-frequency columns.
        final HashMap hashMap3 = new HashMap(76);
        // Only the first four entries are NOT NULL, matching the four columns before the first
        // prefixed block in the CREATE statement.
        hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("is_california_user", new TableInfo.Column("is_california_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("is_onboarding_disabled", new TableInfo.Column("is_onboarding_disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("show_on_lockscreen", new TableInfo.Column("show_on_lockscreen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false here matches the column being nullable in createAllTables. All info-block columns of
        // onboarding_configuration follow this, and all 72 must agree with the SQL.
        hashMap3.put("prominent_disclosure_info_id", new TableInfo.Column("prominent_disclosure_info_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("prominent_disclosure_info_icon_url", new TableInfo.Column("prominent_disclosure_info_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("prominent_disclosure_info_title", new TableInfo.Column("prominent_disclosure_info_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("prominent_disclosure_info_descriptions", new TableInfo.Column("prominent_disclosure_info_descriptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("prominent_disclosure_info_terms_text", new TableInfo.Column("prominent_disclosure_info_terms_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("prominent_disclosure_info_right_button_label", new TableInfo.Column("prominent_disclosure_info_right_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("prominent_disclosure_info_left_button_label", new TableInfo.Column("prominent_disclosure_info_left_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("prominent_disclosure_info_checkbox_display_label", new TableInfo.Column("prominent_disclosure_info_checkbox_display_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("prominent_disclosure_info_text_link", new TableInfo.Column("prominent_disclosure_info_text_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("prominent_disclosure_info_feature_icon_urls", new TableInfo.Column("prominent_disclosure_info_feature_icon_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("ccpa_info_id", new TableInfo.Column("ccpa_info_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("ccpa_info_icon_url", new TableInfo.Column("ccpa_info_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("ccpa_info_title", new TableInfo.Column("ccpa_info_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("ccpa_info_descriptions", new TableInfo.Column("ccpa_info_descriptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("ccpa_info_terms_text", new TableInfo.Column("ccpa_info_terms_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("ccpa_info_right_button_label", new TableInfo.Column("ccpa_info_right_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("ccpa_info_left_button_label", new TableInfo.Column("ccpa_info_left_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("ccpa_info_checkbox_display_label", new TableInfo.Column("ccpa_info_checkbox_display_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("ccpa_info_text_link", new TableInfo.Column("ccpa_info_text_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("ccpa_info_feature_icon_urls", new TableInfo.Column("ccpa_info_feature_icon_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("welcome_info_id", new TableInfo.Column("welcome_info_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("welcome_info_icon_url", new TableInfo.Column("welcome_info_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("welcome_info_title", new TableInfo.Column("welcome_info_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("welcome_info_descriptions", new TableInfo.Column("welcome_info_descriptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("welcome_info_terms_text", new TableInfo.Column("welcome_info_terms_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("welcome_info_right_button_label", new TableInfo.Column("welcome_info_right_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("welcome_info_left_button_label", new TableInfo.Column("welcome_info_left_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("welcome_info_checkbox_display_label", new TableInfo.Column("welcome_info_checkbox_display_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("welcome_info_text_link", new TableInfo.Column("welcome_info_text_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("welcome_info_feature_icon_urls", new TableInfo.Column("welcome_info_feature_icon_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("customize_topics_info_id", new TableInfo.Column("customize_topics_info_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("customize_topics_info_icon_url", new TableInfo.Column("customize_topics_info_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("customize_topics_info_title", new TableInfo.Column("customize_topics_info_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("customize_topics_info_descriptions", new TableInfo.Column("customize_topics_info_descriptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("customize_topics_info_terms_text", new TableInfo.Column("customize_topics_info_terms_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("customize_topics_info_right_button_label", new TableInfo.Column("customize_topics_info_right_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("customize_topics_info_left_button_label", new TableInfo.Column("customize_topics_info_left_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("customize_topics_info_checkbox_display_label", new TableInfo.Column("customize_topics_info_checkbox_display_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("customize_topics_info_text_link", new TableInfo.Column("customize_topics_info_text_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("customize_topics_info_feature_icon_urls", new TableInfo.Column("customize_topics_info_feature_icon_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("lockscreen_consent_info_id", new TableInfo.Column("lockscreen_consent_info_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("lockscreen_consent_info_icon_url", new TableInfo.Column("lockscreen_consent_info_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("lockscreen_consent_info_title", new TableInfo.Column("lockscreen_consent_info_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("lockscreen_consent_info_descriptions", new TableInfo.Column("lockscreen_consent_info_descriptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("lockscreen_consent_info_terms_text", new TableInfo.Column("lockscreen_consent_info_terms_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("lockscreen_consent_info_right_button_label", new TableInfo.Column("lockscreen_consent_info_right_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("lockscreen_consent_info_left_button_label", new TableInfo.Column("lockscreen_consent_info_left_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("lockscreen_consent_info_checkbox_display_label", new TableInfo.Column("lockscreen_consent_info_checkbox_display_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("lockscreen_consent_info_text_link", new TableInfo.Column("lockscreen_consent_info_text_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("lockscreen_consent_info_feature_icon_urls", new TableInfo.Column("lockscreen_consent_info_feature_icon_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("upgrade_info_id", new TableInfo.Column("upgrade_info_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("upgrade_info_icon_url", new TableInfo.Column("upgrade_info_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("upgrade_info_title", new TableInfo.Column("upgrade_info_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("upgrade_info_descriptions", new TableInfo.Column("upgrade_info_descriptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("upgrade_info_terms_text", new TableInfo.Column("upgrade_info_terms_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("upgrade_info_right_button_label", new TableInfo.Column("upgrade_info_right_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("upgrade_info_left_button_label", new TableInfo.Column("upgrade_info_left_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("upgrade_info_checkbox_display_label", new TableInfo.Column("upgrade_info_checkbox_display_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("upgrade_info_text_link", new TableInfo.Column("upgrade_info_text_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("upgrade_info_feature_icon_urls", new TableInfo.Column("upgrade_info_feature_icon_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("intent_onboarding_info_id", new TableInfo.Column("intent_onboarding_info_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("intent_onboarding_info_icon_url", new TableInfo.Column("intent_onboarding_info_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("intent_onboarding_info_title", new TableInfo.Column("intent_onboarding_info_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("intent_onboarding_info_descriptions", new TableInfo.Column("intent_onboarding_info_descriptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("intent_onboarding_info_terms_text", new TableInfo.Column("intent_onboarding_info_terms_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("intent_onboarding_info_right_button_label", new TableInfo.Column("intent_onboarding_info_right_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("intent_onboarding_info_left_button_label", new TableInfo.Column("intent_onboarding_info_left_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("intent_onboarding_info_checkbox_display_label", new TableInfo.Column("intent_onboarding_info_checkbox_display_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("intent_onboarding_info_text_link", new TableInfo.Column("intent_onboarding_info_text_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("intent_onboarding_info_feature_icon_urls", new TableInfo.Column("intent_onboarding_info_feature_icon_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two display-frequency columns are INTEGER but, unlike the flags above, have no NOT
        // NULL, so both are marked false here.
        hashMap3.put("display_frequency_threshold_in_minutes", new TableInfo.Column("display_frequency_threshold_in_minutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("display_frequency_interval_in_minutes", new TableInfo.Column("display_frequency_interval_in_minutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // onboarding_configuration has no foreign keys or indices, so both expected sets stay
        // empty.
        final HashSet foreignKeys3 = new HashSet(0);
        final TableInfo tableInfo3 = new TableInfo("onboarding_configuration", hashMap3, foreignKeys3, new HashSet(0));
        final TableInfo found3 = TableInfo.read(frameworkSQLiteDatabase, "onboarding_configuration");
        if (!tableInfo3.equals(found3)) {
            // The message carries the entity class name so a failure can be traced to the class
            // whose fields define these columns.
            return new RoomOpenHelper.ValidationResult(false, "onboarding_configuration(com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + found3);
        }
        // 60 matches the number of columns in settings_configuration as created in createAllTables.
        final HashMap hashMap4 = new HashMap(60);
        // Entries follow the CREATE statement's order, which makes it easier to spot a column that
        // is missing or has the wrong flag, though the map compares them without regard to order.
        hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("link_items", new TableInfo.Column("link_items", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headline_toggle_itemid", new TableInfo.Column("headline_toggle_itemid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headline_toggle_itemdisplay_label", new TableInfo.Column("headline_toggle_itemdisplay_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headline_toggle_itemdescription", new TableInfo.Column("headline_toggle_itemdescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headline_toggle_itemlink_url", new TableInfo.Column("headline_toggle_itemlink_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headline_toggle_itemdisplay_label_toggled", new TableInfo.Column("headline_toggle_itemdisplay_label_toggled", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The privacy_settings_item block of five is nullable, unlike the headline_toggle_item
        // block above it, which is NOT NULL. The two blocks have the same shape but different
        // flags.
        hashMap4.put("privacy_settings_itemid", new TableInfo.Column("privacy_settings_itemid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("privacy_settings_itemdisplay_label", new TableInfo.Column("privacy_settings_itemdisplay_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("privacy_settings_itemdescription", new TableInfo.Column("privacy_settings_itemdescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("privacy_settings_itemlink_url", new TableInfo.Column("privacy_settings_itemlink_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("privacy_settings_itemdisplay_label_toggled", new TableInfo.Column("privacy_settings_itemdisplay_label_toggled", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headlines_toggle_config_disable_headlines_dialogid", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headlines_toggle_config_disable_headlines_dialogimage_url", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogimage_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headlines_toggle_config_disable_headlines_dialogtitle", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headlines_toggle_config_disable_headlines_dialogdescriptions", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogdescriptions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Inside the disable-headlines dialog, only the checkbox label may be NULL. The feedback
        // dialog below follows the same pattern.
        hashMap4.put("headlines_toggle_config_disable_headlines_dialogcheckbox_display_label", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogcheckbox_display_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headlines_toggle_config_disable_headlines_dialogaction_button_left_label", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogaction_button_left_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headlines_toggle_config_disable_headlines_dialogaction_button_left_url", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogaction_button_left_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headlines_toggle_config_disable_headlines_dialogaction_button_right_label", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogaction_button_right_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headlines_toggle_config_disable_headlines_dialogaction_button_right_url", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogaction_button_right_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headlines_toggle_config_feedback_dialogid", new TableInfo.Column("headlines_toggle_config_feedback_dialogid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headlines_toggle_config_feedback_dialogimage_url", new TableInfo.Column("headlines_toggle_config_feedback_dialogimage_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headlines_toggle_config_feedback_dialogtitle", new TableInfo.Column("headlines_toggle_config_feedback_dialogtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headlines_toggle_config_feedback_dialogdescriptions", new TableInfo.Column("headlines_toggle_config_feedback_dialogdescriptions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headlines_toggle_config_feedback_dialogcheckbox_display_label", new TableInfo.Column("headlines_toggle_config_feedback_dialogcheckbox_display_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headlines_toggle_config_feedback_dialogaction_button_left_label", new TableInfo.Column("headlines_toggle_config_feedback_dialogaction_button_left_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headlines_toggle_config_feedback_dialogaction_button_left_url", new TableInfo.Column("headlines_toggle_config_feedback_dialogaction_button_left_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headlines_toggle_config_feedback_dialogaction_button_right_label", new TableInfo.Column("headlines_toggle_config_feedback_dialogaction_button_right_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headlines_toggle_config_feedback_dialogaction_button_right_url", new TableInfo.Column("headlines_toggle_config_feedback_dialogaction_button_right_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headlines_toggle_config_offboardingid", new TableInfo.Column("headlines_toggle_config_offboardingid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headlines_toggle_config_offboardingtitle", new TableInfo.Column("headlines_toggle_config_offboardingtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headlines_toggle_config_offboardingdescription", new TableInfo.Column("headlines_toggle_config_offboardingdescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headlines_toggle_config_offboardingcancel_button_text", new TableInfo.Column("headlines_toggle_config_offboardingcancel_button_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headlines_toggle_config_offboardingdisable_button_text", new TableInfo.Column("headlines_toggle_config_offboardingdisable_button_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headlines_toggle_config_offboardingreasons", new TableInfo.Column("headlines_toggle_config_offboardingreasons", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headlines_toggle_config_offboardingadditional_commentslabel", new TableInfo.Column("headlines_toggle_config_offboardingadditional_commentslabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headlines_toggle_config_offboardingadditional_commentsplaceholder", new TableInfo.Column("headlines_toggle_config_offboardingadditional_commentsplaceholder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("headlines_toggle_config_offboardingadditional_commentsoptional_text", new TableInfo.Column("headlines_toggle_config_offboardingadditional_commentsoptional_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only INTEGER column of the offboarding group. Every other offboarding field is TEXT
        // NOT NULL.
        hashMap4.put("headlines_toggle_config_offboardingadditional_commentsmax_length", new TableInfo.Column("headlines_toggle_config_offboardingadditional_commentsmax_length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From here to the end, all twenty privacy_settings_config columns are nullable TEXT,
        // matching the CREATE statement, where none of them has NOT NULL.
        hashMap4.put("privacy_settings_config_link_items", new TableInfo.Column("privacy_settings_config_link_items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("privacy_settings_config_privacy_settings_id", new TableInfo.Column("privacy_settings_config_privacy_settings_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("privacy_settings_config_privacy_settings_display_label", new TableInfo.Column("privacy_settings_config_privacy_settings_display_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("privacy_settings_config_privacy_settings_description", new TableInfo.Column("privacy_settings_config_privacy_settings_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("privacy_settings_config_privacy_settings_link_url", new TableInfo.Column("privacy_settings_config_privacy_settings_link_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("privacy_settings_config_privacy_settings_display_label_toggled", new TableInfo.Column("privacy_settings_config_privacy_settings_display_label_toggled", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("privacy_settings_config_delete_my_data_id", new TableInfo.Column("privacy_settings_config_delete_my_data_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("privacy_settings_config_delete_my_data_display_label", new TableInfo.Column("privacy_settings_config_delete_my_data_display_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("privacy_settings_config_delete_my_data_description", new TableInfo.Column("privacy_settings_config_delete_my_data_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("privacy_settings_config_delete_my_data_link_url", new TableInfo.Column("privacy_settings_config_delete_my_data_link_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("privacy_settings_config_delete_my_data_display_label_toggled", new TableInfo.Column("privacy_settings_config_delete_my_data_display_label_toggled", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("privacy_settings_config_delete_my_data_dialog_id", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("privacy_settings_config_delete_my_data_dialog_image_url", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("privacy_settings_config_delete_my_data_dialog_title", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("privacy_settings_config_delete_my_data_dialog_descriptions", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_descriptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("privacy_settings_config_delete_my_data_dialog_checkbox_display_label", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_checkbox_display_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("privacy_settings_config_delete_my_data_dialog_action_button_left_label", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_action_button_left_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("privacy_settings_config_delete_my_data_dialog_action_button_left_url", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_action_button_left_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("privacy_settings_config_delete_my_data_dialog_action_button_right_label", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_action_button_right_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("privacy_settings_config_delete_my_data_dialog_action_button_right_url", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_action_button_right_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // settings_configuration expects no foreign keys or indices.
        final HashSet foreignKeys4 = new HashSet(0);
        final TableInfo tableInfo4 = new TableInfo("settings_configuration", hashMap4, foreignKeys4, new HashSet(0));
        // A file whose table still has an older layout, left in place by CREATE TABLE IF NOT
        // EXISTS, is caught here.
        final TableInfo found4 = TableInfo.read(frameworkSQLiteDatabase, "settings_configuration");
        if (!tableInfo4.equals(found4)) {
            return new RoomOpenHelper.ValidationResult(false, "settings_configuration(com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + found4);
        }
        // 9 matches the columns of screen_set as created in createAllTables.
        final HashMap hashMap5 = new HashMap(9);
        // TableInfo.Column records no AUTOINCREMENT flag, so that keyword in the SQL is not part
        // of this comparison. Only type, NOT NULL and the key position 1 are checked.
        hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap5.put("user_action", new TableInfo.Column("user_action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap5.put("expiry_in_seconds", new TableInfo.Column("expiry_in_seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap5.put("fetch_time_in_seconds", new TableInfo.Column("fetch_time_in_seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap5.put("is_seen", new TableInfo.Column("is_seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap5.put("ad_config_content_source_config", new TableInfo.Column("ad_config_content_source_config", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The three ad_config_flash_talking columns are all NOT NULL, one INTEGER and two TEXT, as
        // in the CREATE statement.
        hashMap5.put("ad_config_flash_talking_config_is_disabled", new TableInfo.Column("ad_config_flash_talking_config_is_disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap5.put("ad_config_flash_talking_config_provider_id", new TableInfo.Column("ad_config_flash_talking_config_provider_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap5.put("ad_config_flash_talking_config_public_ip", new TableInfo.Column("ad_config_flash_talking_config_public_ip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // screen_set has no foreign keys of its own. Its link to `screen` is declared on the child
        // side and checked with that table.
        final HashSet foreignKeys5 = new HashSet(0);
        final TableInfo tableInfo5 = new TableInfo("screen_set", hashMap5, foreignKeys5, new HashSet(0));
        // screen_set is checked before screen, the same order in which they are created.
        final TableInfo found5 = TableInfo.read(frameworkSQLiteDatabase, "screen_set");
        if (!tableInfo5.equals(found5)) {
            return new RoomOpenHelper.ValidationResult(false, "screen_set(com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + found5);
        }
        // 10 matches the columns of `screen`: the key, the parent id, two INTEGER flags, then
        // three layout pairs of item type and content directives.
        final HashMap hashMap6 = new HashMap(10);
        // Key position 1 refers to `screenId`, the AUTOINCREMENT key declared in createAllTables.
        hashMap6.put("screenId", new TableInfo.Column("screenId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL with key position 0. The column is not part of the key, but every screen must
        // name a parent screen set, and the foreign key below enforces that the parent exists.
        hashMap6.put("screen_set_id", new TableInfo.Column("screen_set_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap6.put("is_seen", new TableInfo.Column("is_seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap6.put("is_content_fetched", new TableInfo.Column("is_content_fetched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap6.put("layout_default_mpu_item_type_", new TableInfo.Column("layout_default_mpu_item_type_", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap6.put("layout_default_mpu_content_directives", new TableInfo.Column("layout_default_mpu_content_directives", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap6.put("layout_default_banner_item_type_", new TableInfo.Column("layout_default_banner_item_type_", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap6.put("layout_default_banner_content_directives", new TableInfo.Column("layout_default_banner_content_directives", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap6.put("layout_carousel_single_item_item_type_", new TableInfo.Column("layout_carousel_single_item_item_type_", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap6.put("layout_carousel_single_item_content_directives", new TableInfo.Column("layout_carousel_single_item_content_directives", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Capacity 1 for the single foreign key. The expected set must hold exactly what
        // TableInfo.read finds, so a second FOREIGN KEY clause in SQL without a matching entry
        // here would fail.
        final HashSet foreignKeys6 = new HashSet(1);
        // Mirrors the FOREIGN KEY clause in createAllTables, in this order: referenced table, on-delete action
        // CASCADE, on-update action NO ACTION, child column, parent column. A change to either
        // side alone makes g report `screen` as mismatched.
        foreignKeys6.add(new TableInfo.ForeignKey("screen_set", "CASCADE", "NO ACTION", Arrays.asList("screen_set_id"), Arrays.asList("id")));
        // The only table in this method built with a non-empty foreign key set. Indices are still
        // expected to be empty.
        final TableInfo tableInfo6 = new TableInfo("screen", hashMap6, foreignKeys6, new HashSet(0));
        final TableInfo found6 = TableInfo.read(frameworkSQLiteDatabase, "screen");
        if (!tableInfo6.equals(found6)) {
            // A mismatch here can come from the columns or from the foreign key. The expected and
            // found descriptions in the message show which.
            return new RoomOpenHelper.ValidationResult(false, "screen(com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + found6);
        }
        // 23 matches the columns of content_items as created in createAllTables.
        final HashMap hashMap7 = new HashMap(23);
        // content_items is keyed by a text id, marked with key position 1.
        hashMap7.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap7.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap7.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap7.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap7.put("click_url", new TableInfo.Column("click_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap7.put("publish_time_stamp", new TableInfo.Column("publish_time_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap7.put("expiry_in_seconds", new TableInfo.Column("expiry_in_seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap7.put("publisher_name", new TableInfo.Column("publisher_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap7.put("layout_item_type", new TableInfo.Column("layout_item_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap7.put("show_on_lockscreen", new TableInfo.Column("show_on_lockscreen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap7.put("fetch_time_in_seconds", new TableInfo.Column("fetch_time_in_seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap7.put("is_seen", new TableInfo.Column("is_seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap7.put("impression_metadata", new TableInfo.Column("impression_metadata", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap7.put("is_app_link", new TableInfo.Column("is_app_link", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap7.put("backend_source", new TableInfo.Column("backend_source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap7.put("post_click_content_type", new TableInfo.Column("post_click_content_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap7.put("widget_click_url", new TableInfo.Column("widget_click_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap7.put("impression_tracker_urls", new TableInfo.Column("impression_tracker_urls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap7.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap7.put("category_image_url", new TableInfo.Column("category_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap7.put("category_colour_hex_code", new TableInfo.Column("category_colour_hex_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap7.put("ad_choice_url", new TableInfo.Column("ad_choice_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap7.put("ad_choice_show_on_lockscreen", new TableInfo.Column("ad_choice_show_on_lockscreen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // content_items has no foreign keys, matching the CREATE statement.
        final HashSet foreignKeys7 = new HashSet(0);
        final TableInfo tableInfo7 = new TableInfo("content_items", hashMap7, foreignKeys7, new HashSet(0));
        final TableInfo found7 = TableInfo.read(frameworkSQLiteDatabase, "content_items");
        if (!tableInfo7.equals(found7)) {
            // Returning here stops validation before topics and the later tables are read.
            return new RoomOpenHelper.ValidationResult(false, "content_items(com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity).\n Expected:\n" + tableInfo7 + "\n Found:\n" + found7);
        }
        // 4 matches the columns of topics as created in createAllTables.
        final HashMap hashMap8 = new HashMap(4);
        // Four columns with a TEXT key at position 1, mirroring the CREATE statement for topics.
        hashMap8.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap8.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap8.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap8.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet foreignKeys8 = new HashSet(0);
        final TableInfo tableInfo8 = new TableInfo("topics", hashMap8, foreignKeys8, new HashSet(0));
        final TableInfo found8 = TableInfo.read(frameworkSQLiteDatabase, "topics");
        if (!tableInfo8.equals(found8)) {
            return new RoomOpenHelper.ValidationResult(false, "topics(com.lanvora.headlines.v2.data.cache.room.entities.settings.TopicEntity).\n Expected:\n" + tableInfo8 + "\n Found:\n" + found8);
        }
        // Capacity 2 matches the two columns, both of which are key columns.
        final HashMap hashMap9 = new HashMap(2);
        // `id` takes key position 1 in the composite key.
        hashMap9.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The leading 2 places `timeViewed` second in the composite primary key, after `id` at 1.
        // This order must match PRIMARY KEY(`id`, `timeViewed`) in createAllTables.
        hashMap9.put("timeViewed", new TableInfo.Column("timeViewed", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // ad_frequency_cap_tracker declares no foreign keys.
        final HashSet foreignKeys9 = new HashSet(0);
        final TableInfo tableInfo9 = new TableInfo("ad_frequency_cap_tracker", hashMap9, foreignKeys9, new HashSet(0));
        final TableInfo found9 = TableInfo.read(frameworkSQLiteDatabase, "ad_frequency_cap_tracker");
        if (!tableInfo9.equals(found9)) {
            // The message names the table and its entity class, followed by both descriptions.
            return new RoomOpenHelper.ValidationResult(false, "ad_frequency_cap_tracker(com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdFrequencyCapTrackerEntity).\n Expected:\n" + tableInfo9 + "\n Found:\n" + found9);
        }
        // 10 matches the columns of landing_configuration.
        final HashMap hashMap10 = new HashMap(10);
        hashMap10.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap10.put("header_description", new TableInfo.Column("header_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap10.put("welcome_image_url", new TableInfo.Column("welcome_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap10.put("list_item", new TableInfo.Column("list_item", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap10.put("video_url", new TableInfo.Column("video_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap10.put("background_animation_url", new TableInfo.Column("background_animation_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap10.put("foreground_animation_url", new TableInfo.Column("foreground_animation_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap10.put("footer_description", new TableInfo.Column("footer_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // text_animation_url and text_animation_text are the only nullable columns in this table,
        // matching the two columns without NOT NULL in SQL.
        hashMap10.put("text_animation_url", new TableInfo.Column("text_animation_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap10.put("text_animation_text", new TableInfo.Column("text_animation_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet foreignKeys10 = new HashSet(0);
        final TableInfo tableInfo10 = new TableInfo("landing_configuration", hashMap10, foreignKeys10, new HashSet(0));
        final TableInfo found10 = TableInfo.read(frameworkSQLiteDatabase, "landing_configuration");
        if (!tableInfo10.equals(found10)) {
            return new RoomOpenHelper.ValidationResult(false, "landing_configuration(com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity).\n Expected:\n" + tableInfo10 + "\n Found:\n" + found10);
        }
        // Capacity 3 matches the three columns, which together form the whole key.
        final HashMap hashMap11 = new HashMap(3);
        // Key positions 1, 2 and 3 follow the order of the PRIMARY KEY clause in createAllTables: do-not-sell
        // flag, then expiry, then region. Reordering one side alone fails validation.
        hashMap11.put("state_suppression_do_not_sell_data", new TableInfo.Column("state_suppression_do_not_sell_data", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap11.put("state_suppression_expiry_time_in_millis", new TableInfo.Column("state_suppression_expiry_time_in_millis", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap11.put("state_suppression_region", new TableInfo.Column("state_suppression_region", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        // privacy_configuration declares no foreign keys.
        final HashSet foreignKeys11 = new HashSet(0);
        final TableInfo tableInfo11 = new TableInfo("privacy_configuration", hashMap11, foreignKeys11, new HashSet(0));
        final TableInfo found11 = TableInfo.read(frameworkSQLiteDatabase, "privacy_configuration");
        if (!tableInfo11.equals(found11)) {
            // A change to the key order or to any column type of this table surfaces here.
            return new RoomOpenHelper.ValidationResult(false, "privacy_configuration(com.lanvora.headlines.v2.data.cache.room.entities.privacy.PrivacyConfigurationEntity).\n Expected:\n" + tableInfo11 + "\n Found:\n" + found11);
        }
        // 6 matches the columns of chips as created in createAllTables.
        final HashMap hashMap12 = new HashMap(6);
        // Keys use the same camelCase spelling as the CREATE statement for chips.
        hashMap12.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap12.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap12.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap12.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap12.put("showOnLockscreen", new TableInfo.Column("showOnLockscreen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap12.put("gradientColorList", new TableInfo.Column("gradientColorList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // chips declares no foreign keys.
        final HashSet foreignKeys12 = new HashSet(0);
        final TableInfo tableInfo12 = new TableInfo("chips", hashMap12, foreignKeys12, new HashSet(0));
        final TableInfo found12 = TableInfo.read(frameworkSQLiteDatabase, "chips");
        if (!tableInfo12.equals(found12)) {
            // The message names the chips table and its entity class.
            return new RoomOpenHelper.ValidationResult(false, "chips(com.lanvora.headlines.v2.data.cache.room.entities.chips.ChipEntity).\n Expected:\n" + tableInfo12 + "\n Found:\n" + found12);
        }
        // 6 matches the columns of personalize_screen_configuration as created in createAllTables.
        final HashMap hashMap13 = new HashMap(6);
        // 6 entries with an INTEGER key at position 1, as created in SQL.
        hashMap13.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap13.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap13.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap13.put("minimumTopicsSelected", new TableInfo.Column("minimumTopicsSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap13.put("action_button_label", new TableInfo.Column("action_button_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap13.put("action_button_url", new TableInfo.Column("action_button_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // personalize_screen_configuration declares no foreign keys.
        final HashSet foreignKeys13 = new HashSet(0);
        final TableInfo tableInfo13 = new TableInfo("personalize_screen_configuration", hashMap13, foreignKeys13, new HashSet(0));
        final TableInfo found13 = TableInfo.read(frameworkSQLiteDatabase, "personalize_screen_configuration");
        if (!tableInfo13.equals(found13)) {
            // The last table checked, in the same place as in the create and drop order.
            return new RoomOpenHelper.ValidationResult(false, "personalize_screen_configuration(com.lanvora.headlines.v2.data.cache.room.entities.personalize.PersonalizeScreenConfigurationEntity).\n Expected:\n" + tableInfo13 + "\n Found:\n" + found13);
        }
        // Reached only when all thirteen tables matched. The null message signals success, and
        // room_master_table is never compared here.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
