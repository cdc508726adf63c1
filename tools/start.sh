#!/usr/bin/env bash
# Starts the app under Robolectric as a phone would and prints what the screen shows (and a PNG of it).
# With no option the launcher activity opens. Options:
#   --activity CLASS      open this activity instead (fully qualified class name)
#   --action ACTION       the intent's action       --data URI    the intent's data
#   --extra KEY=VALUE     a string extra (repeatable; for the activity or the broadcast)
#   --broadcast ACTION    send this broadcast instead of opening a screen
#   --sms FROM TEXT       deliver an incoming SMS (SMS_RECEIVED) from FROM with TEXT
#   --wait SECONDS        how long the app may work before the screen is read (default 2)
#   --png FILE            where the screenshot goes (default target/screen.png)
set -euo pipefail
cd "$(dirname "$0")/.."
props=()
extras=""
while [ $# -gt 0 ]; do
  case "$1" in
    --activity) props+=("-Dstart.activity=$2"); shift 2 ;;
    --action) props+=("-Dstart.action=$2"); shift 2 ;;
    --data) props+=("-Dstart.data=$2"); shift 2 ;;
    --extra) extras+="$2"$'\n'; shift 2 ;;
    --broadcast) props+=("-Dstart.broadcast=$2"); shift 2 ;;
    --sms) props+=("-Dstart.sms.from=$2" "-Dstart.sms.text=$3"); shift 3 ;;
    --wait) props+=("-Dstart.wait=$2"); shift 2 ;;
    --png) props+=("-Dstart.png=$2"); shift 2 ;;
    *) echo "unknown option: $1" >&2; exit 2 ;;
  esac
done
[ -n "$extras" ] && props+=("-Dstart.extras=$extras")
mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "${props[@]}" 2>&1 \
  | grep -v -e '^\[Robolectric\] WARN' -e '^WARNING: '
