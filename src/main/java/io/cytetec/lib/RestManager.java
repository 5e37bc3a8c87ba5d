/*
 * Sends each RestAction to the HTTP API and turns the reply into a result, an exception or a
 * retry. callRestAction runs execute on a one-thread pool and tries again after a wait, up to five
 * attempts. execute builds the request from the action's method, path part and body, then sends it
 * with the shared client and parses the reply as a JSON packet. It logs the exchange and maps the
 * status code. On success it converts the packet with the action's converter and passes the result
 * to cache, which files the matching sub-packets under a CacheType.
 */
package io.cytetec.lib;

import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.cache.CacheType;
import io.cytetec.lib.commons.Webhook;
import io.cytetec.lib.exception.action.ActionException;
import io.cytetec.lib.exception.action.CytetecServerException;
import io.cytetec.lib.exception.action.badrequest.BadRequestException;
import io.cytetec.lib.exception.action.badrequest.InvalidReplyIdException;
import io.cytetec.lib.exception.action.badrequest.InvalidTeamIdException;
import io.cytetec.lib.exception.action.badrequest.PriorityToHighException;
import io.cytetec.lib.exception.action.forbiddenerror.BotDisableOrNotOnTheServerException;
import io.cytetec.lib.exception.action.forbiddenerror.ForbiddenErrorException;
import io.cytetec.lib.exception.action.forbiddenerror.MissingPermissionException;
import io.cytetec.lib.exception.action.notfounderror.ChannelNotFoundException;
import io.cytetec.lib.exception.action.notfounderror.NotFoundException;
import io.cytetec.lib.exception.action.notfounderror.RoleNotFoundException;
import io.cytetec.lib.logger.LoggingLevel;
import io.cytetec.lib.object.Announcement;
import io.cytetec.lib.object.AnnouncementComment;
import io.cytetec.lib.object.CalendarEvent;
import io.cytetec.lib.object.CalendarEventComment;
import io.cytetec.lib.object.CalendarEventRSVP;
import io.cytetec.lib.object.Doc;
import io.cytetec.lib.object.ForumTopic;
import io.cytetec.lib.object.ForumTopicComment;
import io.cytetec.lib.object.Group;
import io.cytetec.lib.object.ListItem;
import io.cytetec.lib.object.Member;
import io.cytetec.lib.object.MemberBan;
import io.cytetec.lib.object.MemberSummary;
import io.cytetec.lib.object.Role;
import io.cytetec.lib.object.Server;
import io.cytetec.lib.object.ServerSubscriptionTier;
import io.cytetec.lib.object.User;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import workbench.common.packet.Compiler;
import workbench.common.packet.FailSolution;
import workbench.common.packet.Packet;

@SuppressWarnings("all")
public class RestManager {
    /**
     * Sent as a Bearer token in the Authorization header of every request.
     */
    private final String token;
    private final Client client;
    /**
     * Static, so every RestManager instance shares one HttpClient.
     */
    private static final HttpClient http = HttpClient.newHttpClient();
    /**
     * A single thread, so queued actions run one after another. A retry's sleep holds this thread,
     * and actions queued behind it wait.
     */
    final ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1);
    protected RestManager(Client client, String token){
        this.client = client;
        this.token = token;
    }

    /**
     * The shutdown check throws on the caller's thread before anything is scheduled. For example,
     * a 429 with Retry-After 3 sleeps 3000 ms and counts one attempt. After five retryable replies
     * the loop ends and the future fails with "Action Call Exception". IO and interrupt failures
     * are wrapped in a RuntimeException at once, without a retry.
     */
    public <R> CompletableFuture<R> callRestAction(RestAction<R> action){
        if(client.isShutdown) throw new RuntimeException("SDM");
        return CompletableFuture.supplyAsync(() -> {
            int attempts = 0;
           while (attempts < 5){
               try {
                   return execute(action);
               } catch (RetryException e) {
                   try {
                       // RetryException holds seconds, so it is converted to milliseconds here.
                       // The attempt is counted only after the sleep finishes; an interrupt fails
                       // the call.
                       Thread.sleep(TimeUnit.SECONDS.toMillis(e.retry));
                       attempts++;
                   } catch (InterruptedException ex) {
                       throw new RuntimeException(ex);
                   }
               } catch (IOException | InterruptedException e){
                   throw new RuntimeException(e);
               }
           }
           throw new RuntimeException("Action Call Exception");
        }, pool);
    }

    /**
     * The base URL comes from the cytetec.api system property, or the default that ends in a
     * slash. The action's part is appended as is, so it should not start with a slash.
     */
    private <R> R execute(RestAction<R> action) throws RetryException, IOException, InterruptedException {
        var request = HttpRequest.newBuilder(URI.create(System.getProperty("cytetec.api", "https://www.cytetec.gg/api/v1/")+action.getPart()));
        request.setHeader("Authorization", "Bearer "+token);
        request.setHeader("Accept", "application/json");
        request.setHeader("Content-Type", "application/json");
        request.setHeader("User-Agent", "Cytetec.Java "+ ClientBuilder.version);
        // A null body still sends the method, just with no payload.
        if(action.getBody() == null){
            request.method(action.getMethod().name(), HttpRequest.BodyPublishers.noBody());
        } else {
            request.method(action.getMethod().name(), HttpRequest.BodyPublishers.ofString(action.getBody()));
        }
        // Blocking send on the pool thread; the body is read as a string.
        var response = http.send(request.build(), HttpResponse.BodyHandlers.ofString());
        var code = response.statusCode();
        // Later checks treat an empty packet as a reply with no payload, for example a 204.
        var packet = Packet.string(response.body(), Compiler.Json, FailSolution.Empty);
        // The response body is re-exported from the parsed packet for the log, or logged as an
        // empty string when there is none.
        client.getLogger().restRequest(code, action, response.request().headers(), response.headers(),
                packet.isEmpty() ? "" : packet.export(Compiler.Json));
        // 418 is handled like a success. An empty payload returns null, and neither the converter
        // nor cache is called.
        if(code == 200 || code == 201 || code == 204 || code == 418){
            if(packet.isEmpty()) return null;
            // The converter is the one Action.submit set on this RestAction.
            var result = action.getResponseConverter().apply(packet);
            cache(action, packet, result);
            return result;
        } else if(code == 400 || code == 403 || code == 404 || code == 409 || code == 413) {
            packet.put("http-status-code", code);
            ActionException e;
            // The outer switch picks the family from the packet's code field. The inner switches
            // match the message text exactly, so any other wording falls to that family's default
            // exception.
            switch (packet.getString("code")){
                case "ForbiddenError" -> {
                   switch (packet.getString("message")){
                       case "This bot is disabled or has not been added to this server." ->
                        e = new BotDisableOrNotOnTheServerException(packet);
                       case "You do not have the correct permissions to perform this request" ->
                        e = new MissingPermissionException(packet);
                       default -> e = new ForbiddenErrorException(packet);
                   }
                }
                case "NotFoundError" -> {
                    switch (packet.getString("message")){
                        case "Channel not found" -> e = new ChannelNotFoundException(packet);
                        case "This role does not exist" -> e = new RoleNotFoundException(packet);
                        default -> e = new NotFoundException(packet);
                    }
                }
                case "BadRequestError" -> {
                    switch (packet.getString("message")){
                        case "invalid replyId" -> e = new InvalidReplyIdException(packet);
                        case "teamId was invalid" -> e = new InvalidTeamIdException(packet);
                        case "Priority cannot be higher than the number of roles that exist for this team" ->
                            e = new PriorityToHighException(packet);
                        default -> e = new BadRequestException(packet);
                    }
                }
                default -> e = new ActionException(packet);
            }
            throw e;
        } else if(code == 401){
            // 401 gives a bare RuntimeException that carries no packet.
            throw new RuntimeException();
        } else if (code == 500){
            throw new CytetecServerException(packet);
        } else if(code == 429 || code == 502 || code == 503 || code == 504){
            // Retry-After is read as whole seconds and defaults to 20 when the header is missing.
            // callRestAction catches this exception and waits.
            throw new RetryException(code, response.headers().firstValueAsLong("Retry-After").orElse(20));
        } else {
            // Any other status is logged raw before the call fails.
            client.getLogger().systemRaw("Unknown HTTP Response Code: "+code);
            throw new RuntimeException("Unknown HTTP Response Code: "+code);
        }
    }

    /**
     * The first matching instanceof wins, so the order of the checks decides the CacheType. Member
     * and ban packets get a serverId taken from the second segment of the path. For example,
     * "servers/abc/members/u1".split("/")[1] is "abc". Any exception is logged and swallowed, so a
     * caching failure never changes the result execute returns.
     */
    private <R> void cache(RestAction<?> action, Packet data, R result){
        try {
            if(result instanceof Server) Cache.cache(CacheType.Server, data.getPacket("server"), action.getCache());
            else if(result instanceof Webhook) Cache.cache(CacheType.Webhook, data.getPacket("webhook"), action.getCache());
            else if(result instanceof Member) Cache.cache(CacheType.Member, data.getPacket("member").put("serverId", action.getPart().split("/")[1]), action.getCache());
            else if(result instanceof User) Cache.cache(CacheType.User, data.getPacket("user"), action.getCache());
            else if(result instanceof MemberBan) Cache.cache(CacheType.Ban, data.getPacket("serverMemberBan").put("serverId", action.getPart().split("/")[1]), action.getCache());
            else if(result instanceof CalendarEvent) Cache.cache(CacheType.CalendarEvent, data.getPacket("calendarEvent"), action.getCache());
            else if(result instanceof CalendarEventRSVP) Cache.cache(CacheType.CalendarEventRSVP, data.getPacket("calendarEventRsvp"), action.getCache());
            else if(result instanceof Doc) Cache.cache(CacheType.Doc, data.getPacket("doc"), action.getCache());
            else if(result instanceof ForumTopic) Cache.cache(CacheType.ForumTopic, data.getPacket("forumTopic"), action.getCache());
            else if(result instanceof ForumTopicComment) Cache.cache(CacheType.ForumTopicComment, data.getPacket("forumTopicComment"), action.getCache());
            else if(result instanceof ListItem) Cache.cache(CacheType.ListItem, data.getPacket("listItem"), action.getCache());
            else if(result instanceof Announcement) Cache.cache(CacheType.Announcement, data.getPacket("announcement"), action.getCache());
            else if(result instanceof AnnouncementComment) Cache.cache(CacheType.AnnouncementComment, data.getPacket("announcementComment"), action.getCache());
            else if(result instanceof CalendarEventComment) Cache.cache(CacheType.CalendarEventComment, data.getPacket("calendarEventComment"), action.getCache());
            else if(result instanceof Role) Cache.cache(CacheType.Role, data.getPacket("role"), action.getCache());
            else if(result instanceof Group) Cache.cache(CacheType.Group, data.getPacket("group"), action.getCache());
            else if(result instanceof ServerSubscriptionTier) Cache.cache(CacheType.Subscription, data.getPacket("serverSubscriptionTier"), action.getCache());
            else if(result instanceof List){
                // An empty list has no element whose type could pick the packet key, so nothing is
                // cached.
                if(((List<?>) result).isEmpty()) return;
                // The first element's type decides how the whole list is cached.
                var first = ((List<?>)result).get(0);
                // A list of MemberSummary is cached under CacheType.Member with the serverId from
                // the path.
                if(first instanceof MemberSummary) data.getList(Packet.class, "members").forEach(x -> {
                    Cache.cache(CacheType.Member, x.put("serverId", action.getPart().split("/")[1]), action.getCache());
                });
                else if(first instanceof Webhook) data.getList(Packet.class, "webhooks").forEach(x -> {
                    Cache.cache(CacheType.Webhook, x, action.getCache());
                });
                else if(first instanceof MemberBan) data.getList(Packet.class, "serverMemberBans").forEach(x -> {
                    Cache.cache(CacheType.Ban, x.put("serverId", action.getPart().split("/")[1]), action.getCache());
                });
                else if(first instanceof CalendarEvent) data.getList(Packet.class, "calendarEvents").forEach(x -> {
                    Cache.cache(CacheType.CalendarEvent, x, action.getCache());
                });
                else if(first instanceof CalendarEventRSVP) data.getList(Packet.class, "calendarEventRsvps").forEach(x -> {
                    Cache.cache(CacheType.CalendarEventRSVP, x, action.getCache());
                });
                else if(first instanceof Doc) data.getList(Packet.class, "docs").forEach(x -> {
                    Cache.cache(CacheType.Doc, x, action.getCache());
                });
                else if(first instanceof ForumTopic) data.getList(Packet.class, "forumTopics").forEach(x -> {
                    Cache.cache(CacheType.ForumTopic, x, action.getCache());
                });
                else if(first instanceof ForumTopicComment) data.getList(Packet.class, "forumTopicComments").forEach(x -> {
                    Cache.cache(CacheType.ForumTopicComment, x, action.getCache());
                });
                else if(first instanceof ListItem) data.getList(Packet.class, "listItems").forEach(x -> {
                    Cache.cache(CacheType.ListItem, x, action.getCache());
                });
                else if(first instanceof Announcement) data.getList(Packet.class, "announcements").forEach(x -> {
                    Cache.cache(CacheType.Announcement, x, action.getCache());
                });
                else if(first instanceof AnnouncementComment) data.getList(Packet.class, "announcementComments").forEach(x -> {
                    Cache.cache(CacheType.AnnouncementComment, x, action.getCache());
                });
                else if(first instanceof CalendarEventComment) data.getList(Packet.class, "calendarEventComments").forEach(x -> {
                    Cache.cache(CacheType.CalendarEventComment, x, action.getCache());
                });
                else if(first instanceof Role) data.getList(Packet.class, "roles").forEach(x -> {
                    Cache.cache(CacheType.Role, x, action.getCache());
                });
                else if(first instanceof Group) data.getList(Packet.class, "groups").forEach(x -> {
                    Cache.cache(CacheType.Group, x, action.getCache());
                });
                else if(first instanceof ServerSubscriptionTier) data.getList(Packet.class, "serverSubscriptionTiers").forEach(x -> {
                    Cache.cache(CacheType.Subscription, x, action.getCache());
                });
            }
        } catch (Exception ex){
            // Logged at System level and not rethrown.
            client.getLogger().log(LoggingLevel.System, ex);
        }
    }

    /**
     * A signal from execute to callRestAction: code is the HTTP status and retry is the wait in
     * seconds.
     */
    private static final class RetryException extends Exception{
        private final int code;
        private final long retry;
        RetryException(int code, long retry){
            this.code = code;
            this.retry = retry;
        }
        public int getCode() {
            return code;
        }
        public long getRetry() {
            return retry;
        }
    }
}
