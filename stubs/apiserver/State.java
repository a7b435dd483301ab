// Stand-in for the app's API server: its data, seeded from stubs/apiserver/seed.json and kept in
// memory. Tests may read and change it through ApiServer.state().
package apiserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class State {

    public static class Agent {
        public int id;
        public String mobile, password, pay_password, invite_code;
        public int inviter, level, city_status;
        public String city, district;
        public double money, sum_money;
        public String real_name, card, pic;
        public Map<String, Account> accounts = new HashMap<>();
    }

    public static class Account {
        public String account, name;
    }

    public static class Machine {
        public int id, agent, online_status, is_fault, is_deposit, drink_num;
        public String device_key, device_no, title, province, city, district, address;
        public double deposit;
    }

    /** days_ago and time are read from the seed; created_at is worked out from them at load. */
    public static class Order {
        public int id, device, goods, user_id, num, status, days_ago;
        public String order_no, price, profit, time, created_at;
    }

    public static class Goods {
        public int id;
        public String name, pic, label, price;
    }

    public static class Banner {
        public String pic_url;
    }

    public static class Level {
        public int id, level, agent_device_num, small_team_device_num, team_five_num, team_device_num;
        public double device_reward, goods_reward;
    }

    public static class Msg {
        public int agent, type, status, days_ago;
        public String message, time, created_at;
    }

    /** A purchase of goods by an agent. */
    public static class Supply {
        public int agent, num, days_ago;
        public double price;
        public String created_at;
    }

    public static class Config {
        public String front_url;
        public Apk apk;
    }

    public static class Apk {
        public String version, url, content;
    }

    public static class Contract {
        public String title, url;
    }

    public static class Withdrawal {
        public int id, agent, status;
        public double money, fee, true_money;
        public String source, account, created_at;
    }

    public static class Transfer {
        public int id, from, to;
        public double money, fee, true_money;
        public String created_at;
    }

    public static class Refund {
        public int agent, device;
        public double money;
        public String created_at;
    }

    public static class Correction {
        public int id, agent, device, num, before, after;
        public String correct_no, created_at;
    }

    public static class Damage {
        public int id, agent, num, status;
        public String desc, voucher, created_at;
    }

    public static class Card {
        public int id, agent;
        public String bankCardNo, userName, certificatesNo, phoneNum, smsNo, createdAt;
    }

    // seeded
    public List<Agent> agents = new ArrayList<>();
    public List<Machine> machines = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    /** the home page's goods, and the drinks the machines sell */
    public List<Goods> goods = new ArrayList<>();
    public List<Goods> drinks = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<Level> levels = new ArrayList<>();
    public List<Msg> messages = new ArrayList<>();
    public List<Supply> supplies = new ArrayList<>();
    public Config config;
    public Contract contract;

    // made by requests
    public List<Withdrawal> withdrawals = new ArrayList<>();
    public List<Transfer> transfers = new ArrayList<>();
    public List<Refund> refunds = new ArrayList<>();
    public List<Correction> corrections = new ArrayList<>();
    public List<Damage> damages = new ArrayList<>();
    public List<Card> cards = new ArrayList<>();
    /** smsNo of a card waiting for its SMS code */
    public Map<String, Card> pendingCards = new HashMap<>();
    /** token -> agent id, for the API and for the chat host */
    public Map<String, Integer> tokens = new HashMap<>();
    public Map<String, Integer> imTokens = new HashMap<>();
    /** "mobile|purpose" -> code, and mobile -> the latest code sent to it */
    public Map<String, String> codes = new HashMap<>();
    public Map<String, String> lastCodes = new HashMap<>();
    public Map<String, byte[]> files = new LinkedHashMap<>();

    static State load(String path) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        State s = new Gson().fromJson(json, State.class);
        LocalDate today = LocalDate.now();
        for (Order o : s.orders) {
            o.created_at = today.minusDays(o.days_ago) + " " + o.time;
        }
        for (Msg m : s.messages) {
            m.created_at = today.minusDays(m.days_ago) + " " + m.time;
        }
        for (Supply p : s.supplies) {
            p.created_at = today.minusDays(p.days_ago) + " 10:00:00";
        }
        return s;
    }

    public Agent agent(int id) {
        for (Agent a : agents) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    public Agent agent(String mobile) {
        for (Agent a : agents) {
            if (a.mobile.equals(mobile)) {
                return a;
            }
        }
        return null;
    }

    public Machine machine(int id) {
        for (Machine m : machines) {
            if (m.id == id) {
                return m;
            }
        }
        return null;
    }

    public Goods drink(int id) {
        for (Goods g : drinks) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }
}
