#!/usr/bin/env bash
# Starts the app: the API replacement from stubs/api, then the manifest's launcher entry run in
# Robolectric, which prints each screen that it reaches with its visible texts.
set -euo pipefail
cd "$(dirname "$0")"
python3 stubs/api/server.py &
server=$!
trap 'kill $server' EXIT
mvn -q test -Dtest=StartTest -Dsurefire.failIfNoSpecifiedTests=false
