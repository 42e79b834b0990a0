# Stand-in for the app's PHP API server (the real one is not available).
# Serves POST /api/v1/{login,check_clock_in,clock_in,check_clock_out,clock_out}.php
# with JSON bodies, using drivers from drivers.json and keeping clock records in memory.
# Run: python3 stubs/api/server.py [--port 8780] [--host 127.0.0.1] [--drivers PATH]
import argparse, json, os, secrets, signal, sys, threading
from datetime import datetime
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

DRIVERS, TOKENS, DAYS, LOCK = {}, {}, {}, threading.Lock()
BAD_SESSION = "Invalid session, please sign in again"


def photos(value):
    """The app sends a string holding a JSON array of base64 strings; accept a list too."""
    if isinstance(value, str):
        try:
            value = json.loads(value) if value.strip() else []
        except ValueError:
            value = [value]
    return [p for p in value if p] if isinstance(value, list) else []


def login(f):
    d = DRIVERS.get(str(f.get("username", "")))
    if not d or d["password"] != f.get("password"):
        return "NO", "Invalid username or password", None
    TOKENS[d["id"]] = token = secrets.token_hex(16)
    data = {"id": d["id"], "username": d["username"], "session_token": token,
            "full_name": d["full_name"], "contact_no": d["contact_no"]}
    return "YES", "Login successful", data


def clock(name, f):
    d = DRIVERS.get(str(f.get("username", "")))
    if not d or d["id"] != str(f.get("user_id")) or TOKENS.get(d["id"]) != f.get("session_token"):
        return "NO", BAD_SESSION, None
    day = DAYS.setdefault((d["id"], datetime.now().date().isoformat()), {})
    cin, cout = day.get("in"), day.get("out")
    if name == "check_clock_in":
        return ("YES", "You clocked in today at " + cin["time"]) if cin else ("NO", "You have not clocked in today")
    if not cin and name != "clock_in":
        return "NO_IN", "You have not clocked in today"
    if name == "check_clock_out":
        return ("YES", "You clocked out today at " + cout["time"]) if cout else ("NO", "You have not clocked out today")
    kind = name[6:]  # "in" or "out"
    if day.get(kind):
        return "NO", "You have already clocked %s today" % kind
    shots = photos(f.get(name + "_photo"))
    if not shots:
        return "NO", "Please take at least one photo"
    day[kind] = {"time": datetime.now().strftime("%H:%M:%S"),
                 "latlng": str(f.get(name + "_latlng", "")), "photos": shots}
    return "YES", "Clock %s successful" % kind


ENDPOINTS = {"login", "check_clock_in", "clock_in", "check_clock_out", "clock_out"}


class Handler(BaseHTTPRequestHandler):
    def reply(self, code, status, message, data=None):
        body = {"status": {"status": status, "message": message}}
        if data is not None:
            body["data"] = data
        raw = json.dumps(body).encode()
        self.send_response(code)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(raw)))
        self.end_headers()
        self.wfile.write(raw)

    def do_POST(self):
        path = self.path.split("?")[0]
        name = path[len("/api/v1/"):-len(".php")] if path.startswith("/api/v1/") and path.endswith(".php") else ""
        try:
            f = json.loads(self.rfile.read(int(self.headers.get("Content-Length") or 0)) or b"null")
        except ValueError:
            f = None
        shown = {k: len(photos(v)) if k.endswith("_photo") else v for k, v in (f or {}).items()
                 if k not in ("session_token", "password")} if isinstance(f, dict) else {}
        print(name if name in ENDPOINTS else path, json.dumps(shown), flush=True)
        if name not in ENDPOINTS:
            return self.reply(404, "NO", "Unknown endpoint")
        if not isinstance(f, dict):
            return self.reply(400, "NO", "Request body must be a JSON object")
        with LOCK:
            status, message, *data = login(f) if name == "login" else clock(name, f)
        self.reply(200, status, message, *data)

    do_GET = do_POST

    def log_message(self, *args):
        pass


def main():
    ap = argparse.ArgumentParser(description="Stand-in API server")
    ap.add_argument("--host", default="127.0.0.1")
    ap.add_argument("--port", type=int, default=8780)
    ap.add_argument("--drivers", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "drivers.json"))
    a = ap.parse_args()
    with open(a.drivers) as fh:
        DRIVERS.update({str(d["username"]): dict(d, id=str(d["id"])) for d in json.load(fh)})
    server = ThreadingHTTPServer((a.host, a.port), Handler)
    signal.signal(signal.SIGTERM, lambda *_: sys.exit(0))
    signal.signal(signal.SIGINT, signal.default_int_handler)
    print("listening on http://%s:%d/api/v1/" % (a.host, a.port), flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
