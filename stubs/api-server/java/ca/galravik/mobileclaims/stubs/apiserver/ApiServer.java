// Stand-in for the insurer's API server, which can't be had here (see the class comment).
package ca.galravik.mobileclaims.stubs.apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Stand-in for the insurer's API server that DefaultApi talks to (the real one can't be had here).
 * A real HTTP server on 127.0.0.1 serving, under /v9/insurance/, every endpoint the app calls, with
 * the paths, methods, bodies and status codes the app's client code expects; an empty list answers
 * 204, as the app expects of the server. Its state lives in memory, seeded from
 * stubs/api-server/data.json (system property apiserver.data overrides the path): logins check the
 * seeded credentials, searches filter, submissions and uploads are stored and show up in later
 * reads. The documents its URLs point to are served under /docs/. Start it with
 * {@link #start(int)} (0 takes a free port) and point the app at {@link #baseUrl()}; main() runs it
 * on its own, on the port in system property apiserver.port (README, "Stand-ins").
 */
public class ApiServer {

    private static final String API = "/v9/insurance/";
    private static final Gson GSON = new Gson();

    private final HttpServer mServer;
    private final JsonObject mDb;
    private final Map<String, JsonObject> mAccessTokens = new HashMap<>();
    private final Map<String, JsonObject> mRefreshTokens = new HashMap<>();
    private final Map<String, JsonObject> mPendingReferrals = new HashMap<>();
    private int mNextId = 90000;

    /** An answer other than 200 with a JSON body; a null body is sent empty. */
    private static class Reply extends Exception {
        final int mStatus;
        final Object mBody;

        Reply(int status, Object body) {
            mStatus = status;
            mBody = body;
        }
    }

    private ApiServer(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String data = new String(Files.readAllBytes(Paths.get(
                System.getProperty("apiserver.data", "stubs/api-server/data.json"))), StandardCharsets.UTF_8);
        mDb = resolve(JsonParser.parseString(data)).getAsJsonObject();
        mServer.createContext("/", this::handle);
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.mServer.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("API stand-in at " + start(Integer.getInteger("apiserver.port", 8080)).baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + API;
    }

    public void stop() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Object body;
        int status = 200;
        try {
            String path = exchange.getRequestURI().getPath();
            String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            JsonElement json = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            synchronized (this) {
                body = !path.startsWith(API) ? document(path.split("/")) : route(exchange.getRequestMethod(),
                        path.substring(API.length()).split("/"), query(exchange.getRequestURI().getRawQuery()),
                        json.isJsonObject() ? json.getAsJsonObject() : new JsonObject(),
                        exchange.getRequestHeaders().getFirst("Authorization"));
            }
            if (body instanceof JsonArray && ((JsonArray) body).size() == 0) {
                status = 204;
            }
        } catch (Reply reply) {
            status = reply.mStatus;
            body = reply.mBody;
        } catch (RuntimeException e) {
            status = 400;
            body = null;
        }
        byte[] bytes = (body == null || status == 204 ? "" : body.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", !(body instanceof String) ? "application/json"
                : body.toString().startsWith("<") ? "text/html" : "text/plain");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // region API

    private Object route(String method, String[] p, Map<String, String> q, JsonObject b, String auth) throws Reply {
        switch (method + " " + p[0]) {
            case "POST login":
                JsonObject m = find(members(), x -> str(x, "username").equalsIgnoreCase(str(b, "username")));
                if (m == null || !str(m, "password").equals(str(b, "password"))) {
                    throw new Reply(401, obj("code", 3));
                }
                // Accounts awaiting approval, of another carrier's app or locked are refused with code 5, 6 or 7.
                int refusal = Arrays.asList("", "", "", "", "", "pending", "otherApp", "locked").indexOf(str(m, "status"));
                if (refusal > 0) {
                    throw new Reply(401, obj("code", refusal, "url", m.get("url")));
                }
                return session(m);
            case "POST refreshTokenLogin":
                return session(found(mRefreshTokens.get(str(b, "refreshToken")), 401, obj("code", 3)));
            case "POST account":
                return p.length == 1 ? register(b) : accountUpdate(p[1], b, member(auth));
            case "POST passwordReset":
                found(find(members(), x -> sameHolder(x, b)), 404, null).addProperty("passwordResetRequested", true);
                return null;
            default:
                return routeMember(method + " " + p[0], p, q, b, member(auth));
        }
    }

    private Object routeMember(String call, String[] p, Map<String, String> q, JsonObject b, JsonObject m) throws Reply {
        JsonArray claimants = m.getAsJsonArray("claimants");
        JsonObject config = mDb.getAsJsonObject("configuration");
        switch (call) {
            case "GET claimants":
                if (p.length > 1) {
                    found(find(claimants, c -> str(c, "claimantId").equals(p[1])), 404, null);
                    return benefits(p, q);
                }
                return claimants;
            case "PUT claimants":
                JsonObject claimant = found(find(claimants, c -> eq(c, b, "claimantId")), 404, null);
                b.entrySet().forEach(e -> claimant.add(e.getKey(), e.getValue()));
                return null;
            case "GET carrierContact":
                return mDb.get("carrierContact");
            case "GET eft":
                return found(m.get("eft"), 204, null);
            case "POST eft":
                // Only the institution numbers of known Canadian banks are accepted.
                if (!Arrays.asList("001", "002", "003", "004", "006", "010", "016", "030", "039", "614", "815")
                        .contains(str(b, "bankCode"))) {
                    throw new Reply(400, obj("errorCode", 2));
                }
                // The payee is the certificate holder.
                b.add("payeeName", m.getAsJsonObject("certificate").get("certificateName"));
                m.add("eft", b);
                return null;
            case "GET claims":
                return p.length > 1 ? one(claims(m, c -> str(c, "claimItemId").equals(p[1])))
                        : limit(sortedBy(claims(m, claimFilter(q)), q.get("sort")), q.get("maxNumResults"));
            case "POST claims":
                return p.length > 1 ? doctorReferral(m, b) : submitClaim(m, b, config);
            case "POST documents":
                Base64.getMimeDecoder().decode(str(b, "document"));
                JsonObject document = b.deepCopy();
                document.addProperty("documentId", mNextId++);
                if (p.length > 1 && !b.has("referenceNumber")) {
                    document.addProperty("referenceNumber", "SD" + mNextId++);
                }
                m.getAsJsonArray("documents").add(document);
                String key = p.length > 1 ? "referenceNumber" : "documentId";
                throw new Reply(201, obj(key, document.get(key)));
            case "GET predeterminations":
                return p.length > 1 ? one(history(m, "predeterminations", "predeterminationItemId", p[1], q))
                        : sortedBy(history(m, "predeterminations", "claimId", q.get("claimId"), q), q.get("sort"));
            case "GET weeklyIndemnities":
                return p.length > 1 ? one(history(m, "weeklyIndemnities", "weeklyIndemnityId", p[1], q))
                        : history(m, "weeklyIndemnities", null, null, q);
            case "GET hcsa":
                return p.length > 1 ? server() + "docs/hcsa-statement/" + str(m, "username")
                        : obj("hcsaBalance", m.getAsJsonObject("hcsa").get("totalFundsAvailable"));
            case "GET benefitsBooklet":
                return server() + "docs/booklet/" + str(m, "groupNumber");
            case "GET cards":
                return m.get("cards");
            case "GET messages":
                return sorted(m.getAsJsonArray("messages"), "messageDate");
            case "PUT messages":
                found(find(m.getAsJsonArray("messages"), x -> eq(x, b, "messageId")), 404, null).add("messageRead", b.get("messageRead"));
                return null;
            case "GET announcements":
                JsonArray announcements = new JsonArray();
                for (JsonElement a : mDb.getAsJsonArray("announcements")) {
                    JsonObject copy = a.getAsJsonObject().deepCopy();
                    copy.addProperty("isRead", m.getAsJsonArray("readAnnouncements").contains(copy.get("title")));
                    announcements.add(copy);
                }
                return announcements;
            case "PUT announcements":
                found(find(mDb.getAsJsonArray("announcements"), a -> eq(a, b, "title")), 404, null);
                if (isTrue(b, "isRead") && !m.getAsJsonArray("readAnnouncements").contains(b.get("title"))) {
                    m.getAsJsonArray("readAnnouncements").add(b.get("title"));
                }
                return null;
            case "GET appContents":
                JsonArray contents = filter(mDb.getAsJsonArray("appContents"), c -> str(c, "type").equals(q.get("type")), null);
                return found(contents.size() > 0 ? contents : null, 404, null);
            case "GET favourites":
                if (p.length > 1) {
                    JsonArray subcategories = filter(mDb.getAsJsonArray("subcategories"), x -> true, null);
                    subcategories.forEach(x -> x.getAsJsonObject().add("subcategoryID", x.getAsJsonObject().get("subcategoryId")));
                    return obj("selectableProcedures", mDb.get("procedures"), "selectableSubcategories", subcategories,
                            "selectableHcsa", config.get("hcsaViewable"), "selectableWellness", config.get("wellnessViewable"));
                }
                found(find(claimants, c -> str(c, "claimantId").equals(q.get("claimantId"))), 404, null);
                return favourites(m);
            case "POST favourites":
                m.add("favourites", isTrue(b, "selectDefault") ? null : b);
                return null;
            case "GET providers":
                return p.length > 1 ? recentProviders(m, q) : providers(q);
            case "POST providers":
                JsonObject provider = b.deepCopy();
                provider.addProperty("providerId", mNextId++);
                provider.add("providerName", provider.remove("name"));
                mDb.getAsJsonArray("providers").add(provider);
                throw new Reply(201, obj("providerId", provider.get("providerId")));
            default:
                throw new Reply(404, null);
        }
    }

    // endregion

    // region Accounts

    private JsonObject member(String auth) throws Reply {
        return found(auth == null ? null : mAccessTokens.get(auth.replaceFirst("^Bearer ", "")), 401, null);
    }

    private JsonArray members() {
        return mDb.getAsJsonArray("members");
    }

    private JsonObject session(JsonObject m) {
        JsonObject session = obj("accessToken", UUID.randomUUID().toString(), "refreshToken", UUID.randomUUID().toString(),
                "temporary", m.get("temporary"), "certificate", m.get("certificate"), "configuration", mDb.get("configuration").deepCopy());
        // A temporary account (not a temporary password) is to be registered from.
        session.getAsJsonObject("configuration").addProperty("temporaryAccountEnabled", isTrue(m, "temporaryAccount"));
        mAccessTokens.put(str(session, "accessToken"), m);
        mRefreshTokens.put(str(session, "refreshToken"), m);
        return session;
    }

    /** Registration: the certificate holder's record must exist and have no login yet. */
    private Object register(JsonObject b) throws Reply {
        JsonObject m = find(members(), x -> sameHolder(x, b));
        int refusal = find(members(), x -> str(x, "username").equalsIgnoreCase(str(b, "username"))) != null ? 2
                : m == null ? 5 : m.has("username") ? 3 : str(b, "password").length() < 8 ? 4 : 0;
        if (refusal > 0) {
            throw new Reply(400, obj("codes", new int[]{refusal}));
        }
        setLogin(m, b, "password");
        boolean approvalRequired = isTrue(mDb, "registrationApprovalRequired") || isTrue(m, "registrationApprovalRequired");
        m.addProperty("status", approvalRequired ? "pending" : "active");
        return obj("approvalPending", approvalRequired);
    }

    /** account/update (change password) and account/createFromTemporary. */
    private Object accountUpdate(String action, JsonObject b, JsonObject m) throws Reply {
        boolean fromTemporary = action.equals("createFromTemporary");
        if (fromTemporary ? !isTrue(m, "temporaryAccount") || !str(m, "dateOfBirth").startsWith(day(str(b, "dateOfBirth")))
                : !str(m, "password").equals(str(b, "currentPassword"))) {
            throw new Reply(400, obj("codes", new int[]{fromTemporary ? 5 : 7}));
        } else if (str(b, "newPassword").length() < 8) {
            throw new Reply(400, obj("codes", new int[]{4}));
        }
        if (fromTemporary) {
            setLogin(m, b, "newPassword");
        }
        m.add("password", b.get("newPassword"));
        m.addProperty("temporary", false);
        m.addProperty("temporaryAccount", false);
        return obj("accessToken", mAccessTokens.entrySet().stream().filter(e -> e.getValue() == m).findFirst().get().getKey());
    }

    private static void setLogin(JsonObject m, JsonObject b, String passwordKey) {
        m.add("username", b.get("username"));
        m.add("email", b.get("email"));
        m.add("password", b.get(passwordKey));
    }

    /** Same certificate, date of birth and postal code (any case and spacing). */
    private static boolean sameHolder(JsonObject m, JsonObject b) {
        return eq(m, b, "groupNumber") && eq(m, b, "certificateNumber") && day(str(m, "dateOfBirth")).equals(day(str(b, "dateOfBirth")))
                && str(m, "postalCode").replace(" ", "").equalsIgnoreCase(str(b, "postalCode").replace(" ", ""));
    }

    // endregion

    // region Claims and history

    private Predicate<JsonObject> claimFilter(Map<String, String> q) {
        return c -> inPeriod(c, "serviceDate", q) && in(q, "claimantIds", c, "claimantId") && in(q, "benefitType", c, "benefitType")
                && in(q, "claimStatus", c, "claimStatus") && in(q, "claimId", c, "claimId") && in(q, "paymentId", c, "paymentId")
                && in(q, "procedureCode", c, "procedureCode") && in(q, "subcategoryId", c, "subcategoryId")
                && (!"true".equals(q.get("usedHcsa")) || num(c, "payableHcsaAmount") > 0)
                && (!"false".equals(q.get("includeWellness")) || num(c, "benefitType") != 4);
    }

    /** The member's claim items that match, latest first, each with its provider and claimant name. */
    private JsonArray claims(JsonObject m, Predicate<JsonObject> test) {
        JsonArray result = filter(mDb.getAsJsonArray("claims"), c -> ownClaimant(m, c) != null && test.test(c), m);
        for (JsonElement e : result) {
            JsonObject provider = find(mDb.getAsJsonArray("providers"), x -> eq(x, e.getAsJsonObject(), "providerId"));
            e.getAsJsonObject().add("provider", provider);
            e.getAsJsonObject().add("serviceProviderName", provider == null ? null : provider.get("providerName"));
        }
        return sorted(result, "serviceDate");
    }

    /** Predeterminations or weekly indemnities of the member's claimants, by key or by period. */
    private JsonArray history(JsonObject m, String table, String key, String value, Map<String, String> q) {
        String date = table.equals("weeklyIndemnities") ? "payPeriodStartDate" : "serviceDate";
        return sorted(filter(mDb.getAsJsonArray(table), x -> ownClaimant(m, x) != null && (key == null || value == null
                ? inPeriod(x, date, q) && in(q, "claimantIds", x, "claimantId") && in(q, "benefitType", x, "benefitType")
                && in(q, "predeterminationStatus", x, "predeterminationStatus") : str(x, key).equals(value)), m), date);
    }

    private Object submitClaim(JsonObject m, JsonObject b, JsonObject config) throws Reply {
        String type = new String[]{"", "dental", "drug", "health", "wellness"}[(int) num(b, "benefitType")];
        if (ownClaimant(m, b) == null || !isTrue(config.getAsJsonObject("claimSubmissionEnabled"), type)) {
            throw new Reply(400, obj("code", 6));
        } else if (isTrue(config, "proofOfExpenseRequired") && b.getAsJsonArray("documents").size() == 0) {
            throw new Reply(400, obj("code", 2));
        }
        JsonArray referrals = new JsonArray();
        for (JsonElement item : b.getAsJsonArray("claimItems")) {
            JsonObject procedure = found(procedureFor(item.getAsJsonObject(), b), 400, obj("code", 6));
            if (isTrue(procedure, "referralRequired")) {
                referrals.add(procedure);
            }
        }
        if (referrals.size() > 0) {
            String reference = "DR" + mNextId++;
            mPendingReferrals.put(reference, b);
            return obj("responseCode", 24, "referenceNumber", reference, "doctorReferralProceduresList", referrals);
        }
        boolean realtime = isTrue(config.getAsJsonObject("realtimeAdjudicationResultEnabled"), type);
        int claimId = createClaim(m, b, realtime);
        return obj("responseCode", realtime ? 1 : 0, "claimId", claimId, "referenceNumber", "C" + claimId);
    }

    /** The claim that waited for its referrals goes in once each referred procedure has its document. */
    private Object doctorReferral(JsonObject m, JsonObject b) throws Reply {
        JsonObject claim = found(mPendingReferrals.get(str(b, "referenceNumber")), 404, null);
        for (JsonElement item : claim.getAsJsonArray("claimItems")) {
            if (isTrue(procedureFor(item.getAsJsonObject(), claim), "referralRequired") && find(b.getAsJsonArray("documents"),
                    d -> eq(d, item.getAsJsonObject(), "procedureCode") && Base64.getMimeDecoder().decode(str(d, "document")).length > 0) == null) {
                throw new Reply(400, null);
            }
        }
        mPendingReferrals.remove(str(b, "referenceNumber"));
        throw new Reply(201, obj("claimId", createClaim(m, claim, false)));
    }

    /**
     * Stores one claim item per submitted item. Adjudicated at once, an item pays its procedure's
     * percentage of the amount up to the remaining balance, the HCSA (if asked) pays the rest while
     * funds last, and a claim status message is queued; otherwise the items wait in review.
     */
    private int createClaim(JsonObject m, JsonObject b, boolean adjudicate) {
        int claimId = mNextId++;
        float paid = 0;
        JsonObject hcsa = m.getAsJsonObject("hcsa");
        for (JsonElement e : b.getAsJsonArray("claimItems")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject procedure = procedureFor(item, b);
            float amount = num(item, "procedureAmount") + num(item, "dentistsFee") + num(item, "labCharge");
            float payable = adjudicate ? Math.min(amount * num(procedure, "reimbursementPercentage") / 100, num(procedure, "remainingBalance")) : 0;
            float fromHcsa = adjudicate && isTrue(b, "applyHcsa") ? Math.min(amount - payable, num(hcsa, "totalFundsAvailable")) : 0;
            procedure.addProperty("remainingBalance", num(procedure, "remainingBalance") - payable);
            hcsa.addProperty("totalFundsAvailable", num(hcsa, "totalFundsAvailable") - fromHcsa);
            int itemId = mNextId++;
            String today = LocalDate.now() + "T00:00:00";
            mDb.getAsJsonArray("claims").add(obj("claimItemId", itemId, "claimId", claimId, "claimantId", b.get("claimantId"),
                    "providerId", b.get("providerId"), "benefitType", b.get("benefitType"), "procedureCode", procedure.get("procedureCode"),
                    "procedureName", procedure.get("procedureName"), "subcategoryId", procedure.get("subcategoryId"),
                    "serviceDate", day(str(item, "serviceDate")) + "T00:00:00", "dateSubmitted", today, "claimStatus", adjudicate ? 1 : 3,
                    "submittedTotal", amount, "claimSubtotal", amount - num(item, "drugDispensingFee"),
                    "dispensingFee", num(item, "drugDispensingFee"), "firstPayorAmountPaid", num(item, "firstPayorAmount"),
                    "paidByBenefitPlan", payable, "copayAmount", amount - payable - fromHcsa, "payableDeductibleAmount", 0,
                    "payableAmount", payable, "payableHcsaAmount", fromHcsa, "paymentId", adjudicate ? claimId : null,
                    "paymentDate", adjudicate ? today : null, "eobUrl", adjudicate ? server() + "docs/eob/" + itemId : null));
            paid += payable + fromHcsa;
        }
        if (adjudicate) {
            m.getAsJsonArray("messages").add(obj("messageId", mNextId++, "claimId", claimId,
                    "messageDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")), "messageType", 3, "messageRead", false,
                    "messageDescription", String.format("Claim %d has been processed: $%.2f payable.", claimId, paid)));
        }
        return claimId;
    }

    /** The item's procedure; a wellness item names none and takes the wellness account's. */
    private JsonObject procedureFor(JsonObject item, JsonObject b) {
        return find(mDb.getAsJsonArray("procedures"), x -> eq(x, b, "benefitType") && (!item.has("procedureCode") || eq(x, item, "procedureCode")));
    }

    // endregion

    // region Benefits and providers

    /** claimants/{id}/procedures[/{code}], claimants/{id}/subcategories[/{id}], claimants/{id}/benefits. */
    private Object benefits(String[] p, Map<String, String> q) throws Reply {
        String search = q.getOrDefault("searchString", "").toLowerCase();
        Predicate<JsonObject> matches = x -> in(q, "benefitType", x, "benefitType") && in(q, "subcategoryId", x, "subcategoryId")
                && (str(x, "procedureName") + str(x, "subcategoryName") + " " + str(x, "procedureCode")).toLowerCase().contains(search);
        JsonArray procedures = filter(mDb.getAsJsonArray("procedures"), x -> matches.test(x)
                && (!"true".equals(q.get("tierOne")) || isTrue(x, "tierOne")), null);
        JsonArray subcategories = filter(mDb.getAsJsonArray("subcategories"), matches, null);
        switch (p[2] + (p.length > 3 ? "/" : "")) {
            case "procedures":
                return limit(procedures, q.get("maxNumResults"));
            case "procedures/":
            case "subcategories/":
                return detail(p[2], p[3]);
            case "subcategories":
                return subcategories;
            case "benefits":
                return found(procedures.size() + subcategories.size() > 0 ? obj("subcategoryList", subcategories,
                        "procedureList", procedures) : null, 204, null);
            default:
                throw new Reply(404, null);
        }
    }

    /** One procedure or subcategory, with the others that share its combined maximum. */
    private JsonObject detail(String table, String id) throws Reply {
        boolean procedure = table.equals("procedures");
        String key = procedure ? "procedureCode" : "subcategoryId";
        JsonObject x = one(filter(mDb.getAsJsonArray(table), y -> str(y, key).equals(id), null)).deepCopy();
        JsonArray combined = filter(mDb.getAsJsonArray(table), y -> x.has("group") && eq(y, x, "group") && !eq(y, x, key), null);
        x.addProperty("combinedBenefit", combined.size() > 0);
        x.add(procedure ? "combinedBenefitProcedureList" : "combinedBenefitSubcategoryList", combined);
        x.addProperty(procedure ? "combinedBenefitProceduresNumber" : "combinedBenefitSubcategoriesNumber", combined.size());
        x.add("benefitPeriodStartDate", mDb.get("benefitPeriodStartDate"));
        x.add("benefitPeriodEndDate", mDb.get("benefitPeriodEndDate"));
        return x;
    }

    /** The member's own selection, or the plan's default list until one is saved. */
    private JsonObject favourites(JsonObject m) throws Reply {
        boolean isDefault = !m.has("favourites") || !m.get("favourites").isJsonObject();
        JsonObject selection = isDefault ? mDb.getAsJsonObject("defaultFavourites") : m.getAsJsonObject("favourites");
        JsonArray procedures = new JsonArray();
        JsonArray subcategories = new JsonArray();
        for (JsonElement s : selection.getAsJsonArray("selectedFavouriteProcedures")) {
            JsonObject x = detail("procedures", str(s.getAsJsonObject(), "procedureCode"));
            x.add("procedureMaximum", x.get("maximumBenefit"));
            procedures.add(x);
        }
        for (JsonElement s : selection.getAsJsonArray("selectedFavouriteSubcategories")) {
            JsonObject x = detail("subcategories", str(s.getAsJsonObject(), "subcategoryId"));
            x.add("subcategoryID", x.get("subcategoryId"));
            x.add("subcategoryMaximum", x.get("maximumBenefit"));
            subcategories.add(x);
        }
        return obj("defaultList", isDefault, "favouriteProceduresList", procedures, "favouriteSubcategoriesList", subcategories,
                "favouriteHcsa", isTrue(selection, "selectedFavouriteHcsa") ? m.get("hcsa") : null,
                "favouriteWellness", isTrue(selection, "selectedFavouriteWellness") ? mDb.get("wellness") : null);
    }

    /** By id, by free text, or those at the same address or phone (the similar providers check). */
    private JsonArray providers(Map<String, String> q) {
        String search = q.getOrDefault("search", "").toLowerCase();
        List<String> fields = Arrays.asList("providerId", "addressLine1", "city", "province", "country", "postalCode", "phoneNumber");
        return filter(mDb.getAsJsonArray("providers"), x -> (str(x, "providerName") + " " + str(x, "providerNumber") + " "
                + str(x, "city")).toLowerCase().contains(search) && fields.stream().allMatch(f -> !q.containsKey(f)
                || str(x, f).replace(" ", "").equalsIgnoreCase(q.get(f).replace(" ", ""))), null);
    }

    /** Providers of the member's claims, most recent first, once per provider and benefit type. */
    private Object recentProviders(JsonObject m, Map<String, String> q) {
        JsonArray result = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonElement e : claims(m, c -> in(q, "benefitType", c, "benefitType") && c.has("providerId"))) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("provider").isJsonObject() && !seen.contains(str(c, "providerId") + "/" + str(c, "benefitType"))) {
                seen.add(str(c, "providerId") + "/" + str(c, "benefitType"));
                result.add(obj("benefitType", c.get("benefitType"), "provider", c.get("provider")));
            }
        }
        JsonArray page = new JsonArray();
        int offset = Integer.parseInt(q.getOrDefault("offset", "0"));
        for (int i = offset; i < Math.min(result.size(), offset + Integer.parseInt(q.getOrDefault("limit", "100"))); i++) {
            page.add(result.get(i));
        }
        return page.size() == 0 ? page : obj("result", page, "pagination", new JsonObject());
    }

    // endregion

    /** The booklet, explanations of benefits and HCSA statements that the API's URLs point to. */
    private Object document(String[] p) throws Reply {
        if (p.length < 4 || !p[1].equals("docs")) {
            throw new Reply(404, null);
        }
        StringBuilder html = new StringBuilder("<html><body>");
        if (p[2].equals("booklet")) {
            html.append(str(mDb, "benefitsBooklet"));
        } else if (p[2].equals("eob")) {
            JsonObject c = one(filter(mDb.getAsJsonArray("claims"), x -> str(x, "claimItemId").equals(p[3]), null));
            html.append(String.format("<h1>Explanation of benefits</h1><p>Claim %s, %s, %s: submitted $%s, paid $%s.</p>", str(c, "claimId"),
                    str(c, "procedureName"), day(str(c, "serviceDate")), str(c, "submittedTotal"), str(c, "payableAmount")));
        } else if (p[2].equals("hcsa-statement")) {
            JsonObject m = one(filter(members(), x -> str(x, "username").equals(p[3]), null));
            html.append("<h1>Health care spending account</h1><table>");
            for (JsonElement e : claims(m, c -> num(c, "payableHcsaAmount") > 0)) {
                JsonObject c = e.getAsJsonObject();
                html.append(String.format("<tr><td>%s</td><td>%s</td><td>$%s</td></tr>", day(str(c, "serviceDate")),
                        str(c, "procedureName"), str(c, "payableHcsaAmount")));
            }
            html.append("</table><p>Available: $").append(str(m.getAsJsonObject("hcsa"), "totalFundsAvailable")).append("</p>");
        } else {
            throw new Reply(404, null);
        }
        return html.append("</body></html>").toString();
    }

    // region Helpers

    private String server() {
        return baseUrl().replace(API, "/");
    }

    /**
     * Seed dates are written relative to today ("today-30") or the plan year ("yearStart"), and
     * links to this server's documents as "{server}docs/...".
     */
    private JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(x -> x.setValue(resolve(x.getValue())));
        } else if (e.isJsonArray()) {
            for (int i = 0; i < e.getAsJsonArray().size(); i++) {
                e.getAsJsonArray().set(i, resolve(e.getAsJsonArray().get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            LocalDate today = LocalDate.now();
            if (s.matches("today[+-]\\d+")) {
                return new JsonPrimitive(today.plusDays(Integer.parseInt(s.substring(5).replace("+", ""))) + "T00:00:00");
            } else if (s.equals("yearStart") || s.equals("yearEnd")) {
                return new JsonPrimitive((s.equals("yearStart") ? today.withDayOfYear(1) : today.withMonth(12).withDayOfMonth(31)) + "T00:00:00");
            }
            return new JsonPrimitive(s.replace("{server}", server()));
        }
        return e;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return query;
    }

    /** A JSON object from key, value pairs. */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    /** The value, or the given answer when there is none. */
    private static <T> T found(T value, int status, Object body) throws Reply {
        if (value == null || value instanceof JsonElement && ((JsonElement) value).isJsonNull()) {
            throw new Reply(status, body);
        }
        return value;
    }

    private static JsonObject ownClaimant(JsonObject m, JsonObject x) {
        return find(m.getAsJsonArray("claimants"), c -> eq(c, x, "claimantId"));
    }

    private static JsonObject find(JsonArray array, Predicate<JsonObject> test) {
        for (JsonElement e : array) {
            if (test.test(e.getAsJsonObject())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Matching items; with a member given, copies carrying the claimant's name. */
    private static JsonArray filter(JsonArray array, Predicate<JsonObject> test, JsonObject member) {
        JsonArray result = new JsonArray();
        for (JsonElement e : array) {
            if (test.test(e.getAsJsonObject())) {
                JsonObject claimant = member == null ? null : ownClaimant(member, e.getAsJsonObject());
                JsonObject copy = e.getAsJsonObject().deepCopy();
                if (claimant != null) {
                    copy.addProperty("claimantName", str(claimant, "firstName") + " " + str(claimant, "lastName"));
                }
                result.add(copy);
            }
        }
        return result;
    }

    /** Latest first. */
    private static JsonArray sorted(JsonArray array, String dateKey) {
        List<JsonElement> list = new ArrayList<>();
        array.forEach(list::add);
        list.sort(Comparator.comparing((JsonElement e) -> str(e.getAsJsonObject(), dateKey)).reversed());
        JsonArray result = new JsonArray();
        list.forEach(result::add);
        return result;
    }

    /** sort=1 groups the items by benefit type, sort=2 by claimant; each group stays latest first. */
    private static JsonArray sortedBy(JsonArray array, String sort) {
        String key = "1".equals(sort) ? "benefitType" : "2".equals(sort) ? "claimantId" : null;
        List<JsonElement> list = new ArrayList<>();
        array.forEach(list::add);
        if (key != null) {
            list.sort(Comparator.comparing((JsonElement e) -> str(e.getAsJsonObject(), key)));
        }
        JsonArray result = new JsonArray();
        list.forEach(result::add);
        return result;
    }

    private static JsonArray limit(JsonArray array, String max) {
        JsonArray result = new JsonArray();
        for (int i = 0; i < Math.min(array.size(), max == null ? array.size() : Integer.parseInt(max)); i++) {
            result.add(array.get(i));
        }
        return result;
    }

    private static JsonObject one(JsonArray array) throws Reply {
        return found(array.size() > 0 ? array.get(0).getAsJsonObject() : null, 404, null);
    }

    /** A query parameter left out matches all; else the item's value is one of its comma-separated values. */
    private static boolean in(Map<String, String> q, String param, JsonObject x, String key) {
        return !q.containsKey(param) || Arrays.asList(q.get(param).split(",")).contains(str(x, key));
    }

    private static boolean inPeriod(JsonObject x, String key, Map<String, String> q) {
        String date = day(str(x, key));
        return date.compareTo(q.getOrDefault("periodStartDate", "")) >= 0 && date.compareTo(q.getOrDefault("periodEndDate", "9")) <= 0;
    }

    private static String day(String dateTime) {
        return dateTime.length() >= 10 ? dateTime.substring(0, 10) : dateTime;
    }

    private static String str(JsonObject x, String key) {
        JsonElement e = x == null ? null : x.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static float num(JsonObject x, String key) {
        return str(x, key).isEmpty() ? 0 : Float.parseFloat(str(x, key));
    }

    private static boolean eq(JsonObject a, JsonObject b, String key) {
        return str(a, key).equals(str(b, key));
    }

    private static boolean isTrue(JsonObject x, String key) {
        return "true".equals(str(x, key));
    }

    // endregion
}
