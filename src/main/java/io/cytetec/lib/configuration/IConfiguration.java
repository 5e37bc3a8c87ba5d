/*
 * Supplies overridable client settings: console colour, time zone, locale, a Cache factory set and
 * a CachePolicy, each with a default that an implementation can replace by overriding only that
 * method. Cache has one factory per cached type. Server, member and user caches are built with a
 * TimeoutCacheStrategy, and every other type returns its class's disable() result.
 */
package io.cytetec.lib.configuration;

import io.cytetec.lib.cache.CachePolicy;
import io.cytetec.lib.cache.defaults.UserDefaultCache;
import io.cytetec.lib.cache.defaults.server.MemberDefaultCache;
import io.cytetec.lib.cache.defaults.server.ServerDefaultCache;
import io.cytetec.lib.cache.strategy.TimeoutCacheStrategy;
import io.cytetec.lib.cache.type.announcement.AnnouncementCache;
import io.cytetec.lib.cache.type.announcement.AnnouncementCommentCache;
import io.cytetec.lib.cache.type.calendar.CalendarEventCache;
import io.cytetec.lib.cache.type.calendar.CalendarEventCommentCache;
import io.cytetec.lib.cache.type.calendar.CalendarEventRSVPCache;
import io.cytetec.lib.cache.type.doc.DocCache;
import io.cytetec.lib.cache.type.doc.DocCommentCache;
import io.cytetec.lib.cache.type.forum.ForumTopicCache;
import io.cytetec.lib.cache.type.forum.ForumTopicCommentCache;
import io.cytetec.lib.cache.type.global.UserCache;
import io.cytetec.lib.cache.type.listitem.ListItemCache;
import io.cytetec.lib.cache.type.server.BanCache;
import io.cytetec.lib.cache.type.server.GroupCache;
import io.cytetec.lib.cache.type.server.MemberCache;
import io.cytetec.lib.cache.type.server.RoleCache;
import io.cytetec.lib.cache.type.server.ServerCache;
import io.cytetec.lib.cache.type.server.SubscriptionCache;
import io.cytetec.lib.cache.type.server.WebhookCache;

import java.time.Duration;
import java.time.ZoneId;
import java.util.Locale;
import java.util.TimeZone;

public interface IConfiguration {
    /**
     * Defaults to false; an implementation returns true to change it.
     */
    default boolean disableConsoleColor() {
        return false;
    }

    /**
     * Reads the JVM default TimeZone on each call, so a later TimeZone.setDefault changes the
     * result unless this is overridden.
     */
    default ZoneId systemTime() {
        return TimeZone.getDefault().toZoneId();
    }

    /**
     * Like systemTime, this follows the current JVM default Locale at call time.
     */
    default Locale locale() {
        return Locale.getDefault();
    }

    /**
     * A fresh anonymous Cache with no overrides, so every factory below keeps its default;
     * override this to return a Cache that replaces chosen factories.
     */
    default Cache cache() {
        return new Cache() {};
    }

    /**
     * An anonymous CachePolicy with no overrides, so all of its own defaults apply.
     */
    default CachePolicy cachePolicy() {
        return new CachePolicy() {};
    }


    /**
     * Every factory declares throws Exception, so callers must handle a checked failure from any
     * of them.
     */
    interface Cache {
        default AnnouncementCache announcementCache() throws Exception {
            return AnnouncementCache.disable();
        }

        default AnnouncementCommentCache announcementCommentCache() throws Exception {
            return AnnouncementCommentCache.disable();
        }

        default CalendarEventCache calendarEventCache() throws Exception {
            return CalendarEventCache.disable();
        }

        default CalendarEventRSVPCache calendarEventRSVPCache() throws Exception {
            return CalendarEventRSVPCache.disable();
        }

        default CalendarEventCommentCache calendarEventCommentCache() throws Exception {
            return CalendarEventCommentCache.disable();
        }

        default DocCache docCache() throws Exception {
            return DocCache.disable();
        }

        default DocCommentCache docCommentCache() throws Exception {
            return DocCommentCache.disable();
        }

        default ForumTopicCache forumTopicCache() throws Exception {
            return ForumTopicCache.disable();
        }

        default ForumTopicCommentCache forumTopicCommentCache() throws Exception {
            return ForumTopicCommentCache.disable();
        }

        default ServerCache serverCache() throws Exception {
            // A new ServerDefaultCache is built on each call; its strategy takes three hours as
            // the first duration and one hour as the second.
            return new ServerDefaultCache(null, new TimeoutCacheStrategy(Duration.ofHours(3), Duration.ofHours(1)));
        }

        default GroupCache groupCache() throws Exception {
            return GroupCache.disable();
        }

        default MemberCache memberCache() throws Exception {
            // Same construction as the server cache, but with one hour for both durations.
            return new MemberDefaultCache(null, new TimeoutCacheStrategy(Duration.ofHours(1), Duration.ofHours(1)));
        }

        default RoleCache roleCache() throws Exception {
            return RoleCache.disable();
        }

        default SubscriptionCache subscriptionCache() throws Exception {
            return SubscriptionCache.disable();
        }

        default BanCache banCache() throws Exception {
            return BanCache.disable();
        }

        default WebhookCache webhookCache() throws Exception {
            return WebhookCache.disable();
        }

        default ListItemCache listItemCache() throws Exception {
            return ListItemCache.disable();
        }

        /**
         * Built exactly like the member cache: a new instance per call with one hour for both
         * durations.
         */
        default UserCache userCache() throws Exception {
            return new UserDefaultCache(null, new TimeoutCacheStrategy(Duration.ofHours(1), Duration.ofHours(1)));
        }
    }
}
