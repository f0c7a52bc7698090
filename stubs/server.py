"""Stand-in for the app's server and Google's reverse geocoder. Data: data.json; port: argv[1] or 8808."""
import json, math, os, random, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")))
ORDERS = {o["orderNo"]: o for o in DATA["orders"]}


def ok(**fields):
	return dict(code=0, msg="ok", **fields)


def fail(msg):
	return {"code": 1, "msg": msg}


def geocode(query):
	lat, lng = (math.radians(float(v)) for v in query["latlng"][0].split(","))
	def km(p):
		a, b = math.radians(p["lat"]), math.radians(p["lng"])
		h = math.sin((a - lat) / 2) ** 2 + math.cos(lat) * math.cos(a) * math.sin((b - lng) / 2) ** 2
		return 12742 * math.asin(math.sqrt(h))
	place = min(DATA["cities"] + DATA["places"], key=km)
	if km(place) > 50:
		return {"status": "ZERO_RESULTS", "results": []}
	component = {"short_name": place["name"], "types": ["administrative_area_level_2", "political"]}
	return {"status": "OK", "results": [{"address_components": [component]}]}


def order_detail(req):
	order = ORDERS.get(req.get("orderNo"))
	return ok(**order) if order else fail("Order not found")


def payment_code(req):
	order = ORDERS.get(req.get("orderNo"))
	channel = {"payType": req.get("payType"), "bankName": req.get("bankName")}
	if not order:
		return fail("Order not found")
	if req.get("repaymentAmount") != order["repaymentAmount"]:
		return fail("Amount does not match the order")
	if channel not in DATA["options"]["repayment_channel"]:
		return fail("Unknown repayment channel")
	return ok(paymentCode="".join(random.choice("0123456789") for _ in range(16)))


def option_group(req):
	options = DATA["options"].get(req.get("optionGroup"))
	return ok(options=options) if options else fail("Unknown option group")


def bind_bank_card(req):
	card_no = str(req.get("cardNo"))
	if req.get("bankName") not in DATA["banks"]:
		return fail("Unknown bank")
	if not (card_no.isdigit() and 10 <= len(card_no) <= 19):
		return fail("Card number must be 10 to 19 digits")
	return ok()


POSTS = {"/order/detail": order_detail, "/order/payment": payment_code,
		 "/option/group": option_group, "/bank/bind": bind_bank_card}


class Handler(BaseHTTPRequestHandler):
	def answer(self, body):
		data = json.dumps(body).encode()
		self.send_response(200)
		self.send_header("Content-Length", str(len(data)))
		self.end_headers()
		self.wfile.write(data)

	def do_GET(self):
		url = urlparse(self.path)
		if url.path == "/city/list":
			self.answer(ok(cities=[{"name": c["name"]} for c in DATA["cities"]]))
		else:
			self.answer(geocode(parse_qs(url.query)))

	def do_POST(self):
		req = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or b"{}")
		self.answer(POSTS.get(self.path, lambda r: fail("Not found"))(req))


if __name__ == "__main__":
	ThreadingHTTPServer(("127.0.0.1", int((sys.argv + ["8808"])[1])), Handler).serve_forever()
